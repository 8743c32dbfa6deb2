/*
 * The base factory keeps its kind and a list of its inputs, and get returns the factory itself;
 * subclasses only fix the kind and inputs. toString shows the simple class name and kind, for
 * example TaggedFactory(13).
 */
package app.providers

/**
 * A factory of the payment sheet's FlowController graph, merged: [kind] picks what it provides from
 * [inputs]. What it provides is its wiring, unless a subclass says otherwise.
 */
open class GraphFactory(@JvmField val kind: Int, vararg inputs: Any?) : Fa.d_2 {
    /**
     * toList copies the vararg array, so later changes to an array passed with spread do not reach
     * inputs.
     */
    @JvmField val inputs: List<Any?> = inputs.toList()

    override fun get(): Any? = this

    override fun toString() = "${javaClass.simpleName}($kind)"
}

/** Wraps a provider (11 analytics, 5 the holder's events, 6 the event reporter). */
class WrappingFactory(provider: Fa.h_2, kind: Int) : GraphFactory(kind, provider)

/** A factory tagged by kind over a module or component (13 config, 3 UI, 9 errors, 12 sessions). */
class TaggedFactory(kind: Int, source: Any?) : GraphFactory(kind, source)

/** A factory over a module or provider and another provider (5 HTTP, 1 clock pair). */
class PairFactory(first: Any?, second: Fa.h_2, kind: Int) : GraphFactory(kind, first, second)

/** A factory derived from a context-bound one (0 the lock, 1 the analytics sink). */
class DerivedFactory(source: app.di.ContextBoundFactory, kind: Int) : GraphFactory(kind, source)

/** The graph's shared constants' factories. */
object SharedFactories {
    /**
     * Each constant is created once with the object, with its name as its only input, so every
     * read returns the same factory.
     */
    @JvmField val SCHEDULER = GraphFactory(0, "scheduler")
    @JvmField val THEME = GraphFactory(1, "theme")
    @JvmField val CRYPTO = GraphFactory(2, "crypto")
    @JvmField val ID = GraphFactory(3, "id")
    @JvmField val FEATURE = GraphFactory(4, "feature")
}
