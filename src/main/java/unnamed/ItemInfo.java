/*
 * Abstract item whose subclasses supply a title, subtitle and drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ItemInfo {

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract Drawable getDrawable();
}
