/*
 * Builds a 32-by-32 "Remove" vector image with Compose's ImageVector.Builder in two forms: a
 * fixed-colour version held in a lazily filled top-level cache, and a tinted version built anew on
 * every call. Both stack the same filled shapes in drawing order, so each later path paints over
 * the ones before it. The stack is a full-viewport square, several large rectangles that extend
 * past the viewport, and finally a glyph whose outline encloses a cross drawn as a separate
 * subpath. The two builders differ only in the fill of the first square and of the glyph, which
 * iconRemove takes from its tint argument.
 */
package com.zenmetec.intro.presentation.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Backing cache for IconRemove; it stays null until the getter's first read and is written only
 * inside that getter.
 */
private var _icRemove: ImageVector? = null

/**
 * Every read goes through this getter, so the builder runs only while the cache is still null;
 * once the built vector is stored, later reads return that stored instance instead of rebuilding
 * the paths.
 */
val IconRemove: ImageVector
    get() {
        // The null check followed by the !! read relies on _icRemove being private to this file
        // and assigned nowhere but in this getter.
        if (_icRemove != null) {
            return _icRemove!!
        }
        // The default size of 32 dp matches the 32-unit viewport, so at default size one path unit
        // maps to one dp. For example, the glyph running from x 1.8569 to 28.0001 comes out
        // roughly 26 dp wide.
        _icRemove = ImageVector.Builder(
            name = "Remove",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
            autoMirror = false
        ).apply {
            // Square covering the whole viewport from (0,0) to (32,32); it is drawn first, so
            // every later path sits on top of it.
            path(
                fill = SolidColor(Color(0xFF1E1E1E)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(0.0f, 0.0f)
                horizontalLineToRelative(32.0f)
                verticalLineToRelative(32.0f)
                horizontalLineToRelative(-32.0f)
                close()
            }
            // Rounded rectangle spanning x -11626 to 4541 and y -1310 to 4548, so it encloses the
            // entire 0-to-32 viewport.
            path(
                fill = SolidColor(Color(0xFF363636)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(-11626.0f, -1310.0f)
                // Each corner is one cubic whose control points lie on the two straight edges,
                // giving a corner about 300 units across; this one runs from (-11626,-1310) to
                // (-11326,-1610).
                curveTo(-11626.0f, -1475.69f, -11491.7f, -1610.0f, -11326.0f, -1610.0f)
                horizontalLineTo(4241.0f)
                curveTo(4406.69f, -1610.0f, 4541.0f, -1475.69f, 4541.0f, -1310.0f)
                verticalLineTo(4248.0f)
                curveTo(4541.0f, 4413.69f, 4406.69f, 4548.0f, 4241.0f, 4548.0f)
                horizontalLineTo(-11326.0f)
                curveTo(-11491.7f, 4548.0f, -11626.0f, 4413.69f, -11626.0f, 4248.0f)
                verticalLineTo(-1310.0f)
                close()
            }
            // The group applies no rotation, scaling or translation and uses EmptyPath as its
            // clip, so its children are drawn in the same viewport coordinates as the paths above
            // and are not clipped by the group.
            group(
                name = "",
                rotate = 0.0f,
                pivotX = 0.0f,
                pivotY = 0.0f,
                scaleX = 1.0f,
                scaleY = 1.0f,
                translationX = 0.0f,
                translationY = 0.0f,
                clipPathData = EmptyPath
            ) {
                // Rectangle from (-592,-806) to (432,560), 1024 by 1366 units, again reaching past
                // the viewport on every side, so inside the viewport it covers everything drawn
                // before it.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(-592.0f, -806.0f)
                    horizontalLineToRelative(1024.0f)
                    verticalLineToRelative(1366.0f)
                    horizontalLineToRelative(-1024.0f)
                    close()
                }
                // Rectangle with 24-unit rounded corners from (-346,-454) to (186,296), which also
                // contains the whole viewport.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(-322.0f, -454.0f)
                    lineTo(162.0f, -454.0f)
                    // Each arcTo draws a quarter circle of radius 24 with the sweep flag set,
                    // moving the pen 24 units along both axes, here from (162,-454) to (186,-430).
                    arcTo(24.0f, 24.0f, 0.0f, false, true, 186.0f, -430.0f)
                    lineTo(186.0f, 272.0f)
                    arcTo(24.0f, 24.0f, 0.0f, false, true, 162.0f, 296.0f)
                    lineTo(-322.0f, 296.0f)
                    arcTo(24.0f, 24.0f, 0.0f, false, true, -346.0f, 272.0f)
                    lineTo(-346.0f, -430.0f)
                    arcTo(24.0f, 24.0f, 0.0f, false, true, -322.0f, -454.0f)
                    close()
                }
                // Rounded square from (-24,-24) to (56,56) with 16-unit corners. Those corners lie
                // outside the viewport, so inside it this path fills every pixel, and its colour
                // is what shows around the glyph and through the cross.
                path(
                    fill = SolidColor(Color(0xFFF0F2F5)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(-8.0f, -24.0f)
                    lineTo(40.0f, -24.0f)
                    arcTo(16.0f, 16.0f, 0.0f, false, true, 56.0f, -8.0f)
                    lineTo(56.0f, 40.0f)
                    arcTo(16.0f, 16.0f, 0.0f, false, true, 40.0f, 56.0f)
                    lineTo(-8.0f, 56.0f)
                    arcTo(16.0f, 16.0f, 0.0f, false, true, -24.0f, 40.0f)
                    lineTo(-24.0f, -8.0f)
                    arcTo(16.0f, 16.0f, 0.0f, false, true, -8.0f, -24.0f)
                    close()
                }
                // Glyph drawn last, on top: an outline with a point on the left and rounded
                // corners on the right, plus a second subpath for the cross inside it. With
                // NonZero filling, the cross is a hole because it winds the opposite way to the
                // outline. The outline goes left along its top edge and down its pointed side,
                // while the cross goes left along its lower arms and up its left side, so the
                // cross area nets a winding of zero.
                path(
                    fill = SolidColor(Color(0xFF24242E)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The outline starts at the top-right (25.1957,6) and runs left along the top
                    // edge at y = 6 to x 9.8045 before curving into the slanted upper side.
                    moveTo(25.1957f, 6.0f)
                    horizontalLineTo(9.8045f)
                    curveTo(9.406f, 6.0005f, 9.0121f, 6.0859f, 8.6492f, 6.2504f)
                    curveTo(8.2862f, 6.415f, 7.9625f, 6.655f, 7.6995f, 6.9544f)
                    curveTo(7.6539f, 7.0063f, 7.6139f, 7.0629f, 7.5801f, 7.1231f)
                    // Straight slanted edge down toward the tip. The next two cubics round the tip
                    // at (1.8569,16), mirrored about y = 16, with 15.4844 above and 16.5156 below.
                    lineTo(2.0001f, 15.4844f)
                    curveTo(1.9064f, 15.6401f, 1.8569f, 15.8183f, 1.8569f, 16.0f)
                    curveTo(1.8569f, 16.1817f, 1.9064f, 16.3599f, 2.0001f, 16.5156f)
                    lineTo(7.572f, 24.8638f)
                    curveTo(7.607f, 24.9281f, 7.649f, 24.9884f, 7.697f, 25.0438f)
                    curveTo(7.9599f, 25.3437f, 8.2838f, 25.5841f, 8.647f, 25.749f)
                    curveTo(9.0102f, 25.9139f, 9.4044f, 25.9995f, 9.8032f, 26.0f)
                    horizontalLineTo(25.1957f)
                    // The bottom-right and top-right corners are each two cubics turning through
                    // about 2.8 units, for example from (25.1957,26) to (28.0001,23.1956). The
                    // right edge is straight between y 23.1956 and 8.8044.
                    curveTo(25.9393f, 25.9992f, 26.6521f, 25.7034f, 27.1778f, 25.1777f)
                    curveTo(27.7036f, 24.652f, 27.9993f, 23.9391f, 28.0001f, 23.1956f)
                    verticalLineTo(8.8044f)
                    curveTo(27.9993f, 8.0609f, 27.7036f, 7.348f, 27.1778f, 6.8223f)
                    curveTo(26.6521f, 6.2965f, 25.9393f, 6.0008f, 25.1957f, 6.0f)
                    close()
                    // Second subpath: the cross, starting at the end of its lower-right arm. Its
                    // four inner corners (16.9795,17.5), (15.5626,16.0831), (16.9807,14.6687) and
                    // (18.3939,16.0831) each sit about 1.42 units from a centre near
                    // (16.98,16.08).
                    moveTo(21.7501f, 19.4375f)
                    curveTo(21.8452f, 19.5299f, 21.9209f, 19.6402f, 21.973f, 19.7621f)
                    curveTo(22.025f, 19.884f, 22.0523f, 20.0151f, 22.0532f, 20.1476f)
                    curveTo(22.0542f, 20.2802f, 22.0288f, 20.4116f, 21.9785f, 20.5342f)
                    curveTo(21.9281f, 20.6569f, 21.854f, 20.7683f, 21.7602f, 20.862f)
                    curveTo(21.6665f, 20.9557f, 21.555f, 21.0298f, 21.4324f, 21.0801f)
                    curveTo(21.3097f, 21.1303f, 21.1783f, 21.1557f, 21.0457f, 21.1547f)
                    curveTo(20.9132f, 21.1537f, 20.7822f, 21.1263f, 20.6603f, 21.0743f)
                    curveTo(20.5384f, 21.0222f, 20.4281f, 20.9464f, 20.3357f, 20.8512f)
                    // Straight run from the lower-right arm into the notch below the centre, then
                    // out along the lower-left arm; the rounded arm ends are the cubics on either
                    // side of these joints.
                    lineTo(16.9795f, 17.5f)
                    lineTo(13.6251f, 20.8531f)
                    curveTo(13.4374f, 21.0408f, 13.1828f, 21.1463f, 12.9173f, 21.1463f)
                    curveTo(12.6518f, 21.1463f, 12.3972f, 21.0408f, 12.2095f, 20.8531f)
                    curveTo(12.0218f, 20.6654f, 11.9163f, 20.4108f, 11.9163f, 20.1453f)
                    curveTo(11.9163f, 19.8798f, 12.0218f, 19.6252f, 12.2095f, 19.4375f)
                    // From the left notch the path goes out along the upper-left arm. From
                    // (15.5626,16.0831) to (12.207,12.7275), x and y each change by about 3.356,
                    // so the arm runs at 45 degrees.
                    lineTo(15.5626f, 16.0831f)
                    lineTo(12.207f, 12.7275f)
                    curveTo(12.0194f, 12.5394f, 11.9141f, 12.2846f, 11.9144f, 12.0189f)
                    curveTo(11.9147f, 11.7532f, 12.0205f, 11.4986f, 12.2086f, 11.3109f)
                    curveTo(12.3966f, 11.1233f, 12.6515f, 11.018f, 12.9172f, 11.0183f)
                    curveTo(13.1828f, 11.0186f, 13.4375f, 11.1244f, 13.6251f, 11.3125f)
                    lineTo(16.9807f, 14.6687f)
                    lineTo(20.3351f, 11.3125f)
                    curveTo(20.5228f, 11.1249f, 20.7773f, 11.0194f, 21.0426f, 11.0194f)
                    curveTo(21.308f, 11.0194f, 21.5625f, 11.1249f, 21.7501f, 11.3125f)
                    curveTo(21.9378f, 11.5001f, 22.0432f, 11.7546f, 22.0432f, 12.02f)
                    curveTo(22.0432f, 12.2854f, 21.9378f, 12.5399f, 21.7501f, 12.7275f)
                    lineTo(18.3939f, 16.0831f)
                    lineTo(21.7501f, 19.4375f)
                    // Closes the cross back at (21.7501,19.4375), where the lower-right arm began,
                    // which completes the last subpath of the glyph.
                    close()
                }
            }
        }.build()
        // Returns the value just stored; later reads return this same object from the cache branch
        // at the top of the getter.
        return _icRemove!!
    }

/**
 * Builds a new ImageVector on each call with no cache, so every call allocates fresh path data.
 * Tint fills the full-viewport square and the glyph, while the layers in between keep their fixed
 * colours.
 */
fun iconRemove(tint: Color): ImageVector {
    return ImageVector.Builder(
        name = "Remove",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f,
        autoMirror = false
    ).apply {
        // Same full-viewport square as in IconRemove, filled with the caller's tint instead of a
        // fixed colour.
        path(
            fill = SolidColor(tint),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(0.0f, 0.0f)
            horizontalLineToRelative(32.0f)
            verticalLineToRelative(32.0f)
            horizontalLineToRelative(-32.0f)
            close()
        }
        // From here through the end of the group, the geometry and fixed colours repeat those of
        // IconRemove. A shape change made in one builder has to be copied to the other for the two
        // icons to keep matching.
        path(
            fill = SolidColor(Color(0xFF363636)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(-11626.0f, -1310.0f)
            curveTo(-11626.0f, -1475.69f, -11491.7f, -1610.0f, -11326.0f, -1610.0f)
            horizontalLineTo(4241.0f)
            curveTo(4406.69f, -1610.0f, 4541.0f, -1475.69f, 4541.0f, -1310.0f)
            verticalLineTo(4248.0f)
            curveTo(4541.0f, 4413.69f, 4406.69f, 4548.0f, 4241.0f, 4548.0f)
            horizontalLineTo(-11326.0f)
            curveTo(-11491.7f, 4548.0f, -11626.0f, 4413.69f, -11626.0f, 4248.0f)
            verticalLineTo(-1310.0f)
            close()
        }
        // As in IconRemove, this group has an identity transform and an EmptyPath clip, so its
        // children keep the plain viewport coordinates.
        group(
            name = "",
            rotate = 0.0f,
            pivotX = 0.0f,
            pivotY = 0.0f,
            scaleX = 1.0f,
            scaleY = 1.0f,
            translationX = 0.0f,
            translationY = 0.0f,
            clipPathData = EmptyPath
        ) {
            path(
                fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(-592.0f, -806.0f)
                horizontalLineToRelative(1024.0f)
                verticalLineToRelative(1366.0f)
                horizontalLineToRelative(-1024.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(-322.0f, -454.0f)
                lineTo(162.0f, -454.0f)
                arcTo(24.0f, 24.0f, 0.0f, false, true, 186.0f, -430.0f)
                lineTo(186.0f, 272.0f)
                arcTo(24.0f, 24.0f, 0.0f, false, true, 162.0f, 296.0f)
                lineTo(-322.0f, 296.0f)
                arcTo(24.0f, 24.0f, 0.0f, false, true, -346.0f, 272.0f)
                lineTo(-346.0f, -430.0f)
                arcTo(24.0f, 24.0f, 0.0f, false, true, -322.0f, -454.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFF0F2F5)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(-8.0f, -24.0f)
                lineTo(40.0f, -24.0f)
                arcTo(16.0f, 16.0f, 0.0f, false, true, 56.0f, -8.0f)
                lineTo(56.0f, 40.0f)
                arcTo(16.0f, 16.0f, 0.0f, false, true, 40.0f, 56.0f)
                lineTo(-8.0f, 56.0f)
                arcTo(16.0f, 16.0f, 0.0f, false, true, -24.0f, 40.0f)
                lineTo(-24.0f, -8.0f)
                arcTo(16.0f, 16.0f, 0.0f, false, true, -8.0f, -24.0f)
                close()
            }
            // Glyph filled with tint. Its outline and cross are the same as in IconRemove,
            // including the opposite winding that leaves the cross as a hole over the rounded
            // square underneath.
            path(
                fill = SolidColor(tint), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(25.1957f, 6.0f)
                horizontalLineTo(9.8045f)
                curveTo(9.406f, 6.0005f, 9.0121f, 6.0859f, 8.6492f, 6.2504f)
                curveTo(8.2862f, 6.415f, 7.9625f, 6.655f, 7.6995f, 6.9544f)
                curveTo(7.6539f, 7.0063f, 7.6139f, 7.0629f, 7.5801f, 7.1231f)
                lineTo(2.0001f, 15.4844f)
                curveTo(1.9064f, 15.6401f, 1.8569f, 15.8183f, 1.8569f, 16.0f)
                curveTo(1.8569f, 16.1817f, 1.9064f, 16.3599f, 2.0001f, 16.5156f)
                lineTo(7.572f, 24.8638f)
                curveTo(7.607f, 24.9281f, 7.649f, 24.9884f, 7.697f, 25.0438f)
                curveTo(7.9599f, 25.3437f, 8.2838f, 25.5841f, 8.647f, 25.749f)
                curveTo(9.0102f, 25.9139f, 9.4044f, 25.9995f, 9.8032f, 26.0f)
                horizontalLineTo(25.1957f)
                curveTo(25.9393f, 25.9992f, 26.6521f, 25.7034f, 27.1778f, 25.1777f)
                curveTo(27.7036f, 24.652f, 27.9993f, 23.9391f, 28.0001f, 23.1956f)
                verticalLineTo(8.8044f)
                curveTo(27.9993f, 8.0609f, 27.7036f, 7.348f, 27.1778f, 6.8223f)
                curveTo(26.6521f, 6.2965f, 25.9393f, 6.0008f, 25.1957f, 6.0f)
                close()
                // The cross subpath starts here at its lower-right arm, the same start point as in
                // IconRemove, so its winding and the resulting hole match.
                moveTo(21.7501f, 19.4375f)
                curveTo(21.8452f, 19.5299f, 21.9209f, 19.6402f, 21.973f, 19.7621f)
                curveTo(22.025f, 19.884f, 22.0523f, 20.0151f, 22.0532f, 20.1476f)
                curveTo(22.0542f, 20.2802f, 22.0288f, 20.4116f, 21.9785f, 20.5342f)
                curveTo(21.9281f, 20.6569f, 21.854f, 20.7683f, 21.7602f, 20.862f)
                curveTo(21.6665f, 20.9557f, 21.555f, 21.0298f, 21.4324f, 21.0801f)
                curveTo(21.3097f, 21.1303f, 21.1783f, 21.1557f, 21.0457f, 21.1547f)
                curveTo(20.9132f, 21.1537f, 20.7822f, 21.1263f, 20.6603f, 21.0743f)
                curveTo(20.5384f, 21.0222f, 20.4281f, 20.9464f, 20.3357f, 20.8512f)
                lineTo(16.9795f, 17.5f)
                lineTo(13.6251f, 20.8531f)
                curveTo(13.4374f, 21.0408f, 13.1828f, 21.1463f, 12.9173f, 21.1463f)
                curveTo(12.6518f, 21.1463f, 12.3972f, 21.0408f, 12.2095f, 20.8531f)
                curveTo(12.0218f, 20.6654f, 11.9163f, 20.4108f, 11.9163f, 20.1453f)
                curveTo(11.9163f, 19.8798f, 12.0218f, 19.6252f, 12.2095f, 19.4375f)
                lineTo(15.5626f, 16.0831f)
                lineTo(12.207f, 12.7275f)
                curveTo(12.0194f, 12.5394f, 11.9141f, 12.2846f, 11.9144f, 12.0189f)
                curveTo(11.9147f, 11.7532f, 12.0205f, 11.4986f, 12.2086f, 11.3109f)
                curveTo(12.3966f, 11.1233f, 12.6515f, 11.018f, 12.9172f, 11.0183f)
                curveTo(13.1828f, 11.0186f, 13.4375f, 11.1244f, 13.6251f, 11.3125f)
                lineTo(16.9807f, 14.6687f)
                lineTo(20.3351f, 11.3125f)
                curveTo(20.5228f, 11.1249f, 20.7773f, 11.0194f, 21.0426f, 11.0194f)
                curveTo(21.308f, 11.0194f, 21.5625f, 11.1249f, 21.7501f, 11.3125f)
                curveTo(21.9378f, 11.5001f, 22.0432f, 11.7546f, 22.0432f, 12.02f)
                curveTo(22.0432f, 12.2854f, 21.9378f, 12.5399f, 21.7501f, 12.7275f)
                lineTo(18.3939f, 16.0831f)
                lineTo(21.7501f, 19.4375f)
                // Ends the cross subpath. The glyph is the final path of the group, so it is the
                // topmost layer of the built vector.
                close()
            }
        }
    }.build()
}
