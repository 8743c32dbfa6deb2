// The bottom sheet's panel state under the name some files use.
package unnamed

typealias PanelState = sheet.PanelState
