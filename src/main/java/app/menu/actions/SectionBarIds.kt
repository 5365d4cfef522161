/*
 * Lists the ten section bar view ids in order, so ids[n] is section_view_bar_n. @JvmField exposes
 * the array to Java as a static field with no getter.
 */
package app.menu.actions

import com.lanlevia.app.R

object SectionBarIds {
    @JvmField
    val ids = intArrayOf(
            R.id.section_view_bar_0,
            R.id.section_view_bar_1,
            R.id.section_view_bar_2,
            R.id.section_view_bar_3,
            R.id.section_view_bar_4,
            R.id.section_view_bar_5,
            R.id.section_view_bar_6,
            R.id.section_view_bar_7,
            R.id.section_view_bar_8,
            R.id.section_view_bar_9
    )
}
