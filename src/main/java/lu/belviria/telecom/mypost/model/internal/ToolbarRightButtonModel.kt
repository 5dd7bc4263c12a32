/*
 * Groups an image value, width, height, an optional color (null by default) and a click callback.
 */
package lu.belviria.telecom.mypost.model.internal

data class ToolbarRightButtonModel(
    val image : Int,
    val width : Int,
    val height : Int,
    val color : Int? = null,
    val onClick: () -> (Unit)
)
