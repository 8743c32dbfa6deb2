// Stand-in for Compose's AnimatedContentScope (animation, invented name).
package animation

interface TransitionScope
