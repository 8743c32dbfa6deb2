// Stand-in for AndroidX's SavedStateRegistryOwner, type only.
package savedstate

interface SavedStateOwner
