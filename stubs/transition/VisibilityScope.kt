// Stand-in for Compose's AnimatedVisibilityScope (animation, invented name).
package transition

interface VisibilityScope
