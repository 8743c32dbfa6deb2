// Stand-in for Glide's com.bumptech.glide.module.GlideModule: the type that a module named in the
// manifest implements, which the module loader checks.
package com.bumptech.glide.module

/**
 * Declares no methods in this stub, unlike Glide's GlideModule, which has applyOptions and
 * registerComponents.
 */
interface GlideModule
