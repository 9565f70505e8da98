/*
 * Supplies two fixed-height vertical gaps as composable lambdas run in LazyItemScope, so either
 * can be passed as lazy-list item content: 6dp for small, 20dp for large.
 */
package app.drawmenu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerBlocks {

    @JvmField
    var smallSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(6.dp))
    }

    @JvmField
    var largeSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
    }
}
