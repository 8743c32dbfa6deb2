// Stand-in for Compose's MutatePriority (foundation).
package B

enum class m0_2 { Default, UserInput, PreventUserInput }
