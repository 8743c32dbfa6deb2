// The previews' lambda under the name some files use: PreviewContent (kinds from 2 up draw the wallet
// placeholder, walletPlaceholder's restart lambda being kind 4).
package S8

typealias a_2 = app.ui.screens.PreviewContent
