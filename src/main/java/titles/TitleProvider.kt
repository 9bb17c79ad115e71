package titles

import android.view.View

/** A detail row that exposes its title views, so that a screen can line their widths up. */
interface TitleProvider {
    val titles: Array<View>
}
