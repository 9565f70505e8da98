package widget

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** Draws a drawable or mipmap resource. */
@Composable
fun ResourceImage(resId: Int, contentDescription: String?, modifier: Modifier = Modifier) =
    Image(painterResource(resId), contentDescription, modifier)
