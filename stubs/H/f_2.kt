// Stand-in for Compose's BringIntoViewRequester (foundation) under an obfuscated name.
package H

class f_2 {
    var requests = 0
}
