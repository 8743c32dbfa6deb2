// Stand-in for Compose's InfiniteTransition (animation-core), as its frame loop sees it, type only.
package app.animation

interface FrameLoopOwner
