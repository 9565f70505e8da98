package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import widget.ResourceImage

/** Draws an icon from a drawable or mipmap resource. */
@Composable
fun IconFromRes(iconRes: Int, contentDescription: String?, modifier: Modifier = Modifier) =
    ResourceImage(iconRes, contentDescription, modifier)
