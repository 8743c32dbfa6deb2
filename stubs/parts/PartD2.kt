// The parts example's commands for part D2 (see PartsExample.kt): each job's command creates the
// first commit's class as its missing library caller would and hands it the line's input.
package parts

val partD2Commands: Map<String, PartsCommand> = mapOf(
)
