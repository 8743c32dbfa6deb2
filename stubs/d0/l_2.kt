// Stand-in for Compose's Modifier (ui), under the name the code uses.
package d0

typealias l_2 = ui.Modifier
