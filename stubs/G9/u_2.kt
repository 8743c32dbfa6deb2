// Stand-in for a Stripe item-click handler, type only.
package G9

interface u_2 : (Any?) -> Any?
