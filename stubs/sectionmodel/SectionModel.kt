// Stand-in for a form section's model (payment SDK, invented name).
package sectionmodel

data class SectionModel(val title: String)
