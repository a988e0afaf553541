/*
 * Caches Typefaces loaded from a view's assets, keyed first by family and then by family plus
 * style. getTypeface checks the styled map, falls back to loadTypeface, which reads
 * fonts/<family>.ttf once per family, then derives the style with applyStyle. Without a View
 * callback there is no AssetManager, and a warning is logged instead.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {
    /**
     * Reused lookup key: getTypeface sets it in place before each map access instead of building a
     * new key.
     */
    public final FontKey<String> tempKey = new FontKey<>();
    public final Map<FontKey<String>, Typeface> fontMap = new HashMap<>();
    public final Map<String, Typeface> fontFamilies = new HashMap<>();

    public final AssetManager assetManager;

    public FontSource delegate;
    public String defaultFontFileExtension = ".ttf";

    public TypefaceCache(final Drawable.Callback callback, final FontSource delegate) {
        if (!(callback instanceof View)) {
            LogUtil.warning("LottieDrawable must be inside of a view for images to work.");
            assetManager = null;
            return;
        }

        // The delegate argument is not stored; only the callback view's context supplies the
        // assets.
        assetManager = ((View) callback).getContext().getAssets();
    }

    // The given delegate is ignored and never stored.
    public void setDelegate(FontSource assetDelegate) {
    }

    public final Typeface loadTypeface(final String family) {
        Typeface typeface = this.fontFamilies.get(family);
        if (typeface != null) {
            return typeface;
        }

        if (this.delegate != null) {
            throw null;
        }

        if (this.delegate != null) {
            throw null;
        }

        // Example: family Roboto with the default extension reads fonts/Roboto.ttf from the
        // assets.
        final String path = "fonts/" + family + defaultFontFileExtension;
        typeface = Typeface.createFromAsset(assetManager, path);

        this.fontFamilies.put(family, typeface);
        return typeface;
    }

    public Typeface getTypeface(final String family, final String style) {
        tempKey.set(family, style);
        Typeface typeface = fontMap.get(tempKey);

        if (typeface != null) {
            return typeface;
        } else {
            final Typeface typefaceNoStyle = loadTypeface(family);
            typeface = applyStyle(typefaceNoStyle, style);
            this.fontMap.put(tempKey, typeface);
            return typeface;
        }
    }

    public final Typeface applyStyle(final Typeface typeface, final String style) {
        // Matching is case-sensitive: Bold Italic gives 3, Italic 2, Bold 1 and any other style 0,
        // the values of Typeface BOLD_ITALIC, ITALIC, BOLD and NORMAL.
        final boolean isItalic = style.contains("Italic");
        final boolean isBold = style.contains("Bold");

        int fontStyle = 0;

        if (isItalic && isBold) {
            fontStyle = 3;
        } else if (isItalic) {
            fontStyle = 2;
        } else if (isBold) {
            fontStyle = 1;
        }

        // Reuses the loaded typeface when it already has that style.
        return typeface.getStyle() == fontStyle ? typeface : Typeface.create(typeface, fontStyle);
    }
}
