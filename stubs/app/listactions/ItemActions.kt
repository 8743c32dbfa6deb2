// Stand-in for a Stripe list's item actions, type only.
package app.listactions

open class ItemActions
