// Stand-in for a bank-connection screen class (Stripe), type only: its simple name names a destination.
package w8

class h_2
