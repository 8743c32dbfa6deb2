// Stand-in for a search screen's results (payment SDK, invented name).
package results

class ResultsModel(val items: List<String>)
