// Stand-in for the bank screens' state source (payment SDK, invented name).
package bankdata

class BankStateSource(val state: Any?)
