/*
 * Creates one shared composable block at class load, wrapping SingletonLambdas.CONTENT under a
 * fixed key.
 */
package app.compose.ui2;

import composable.ComposableBlock;
import composer.ComposableBlocks;

public abstract class ComposableSingletons {
    public static final ComposableBlock composable;

    static {
        composable = ComposableBlocks.create(-1759434350, SingletonLambdas.CONTENT, false);
    }
}
