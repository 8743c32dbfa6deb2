// Stand-in for the payment sheet's billing details collection modes under invented names.
package config

enum class CollectionMode { Automatic, Never, Always }

enum class AddressCollectionMode { Automatic, Never, Full }
