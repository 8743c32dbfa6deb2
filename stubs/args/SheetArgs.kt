// The content lambda's sheet arguments under the name some files use: an info pane's bullet (E8.a_2).
package args

typealias SheetArgs = E8.a_2
