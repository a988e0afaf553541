/*
 * Renders a layer's animated text. drawLayer reads the current DocumentData, looks up its font,
 * sets the fill and stroke paints from animated overrides or from document values, and then hands
 * off to a line renderer. Both renderers split the text into lines, center the block of lines
 * vertically around the origin, shift each line by its justification, and advance the canvas after
 * each character by its width plus tracking. The optional fill color, stroke color, stroke width,
 * tracking and text size animations come from the layer's text properties or from
 * addValueCallback, and each registers this layer as update listener. stringCache and contentsMap
 * keep text runs and glyph contents across frames.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws text either as glyph shape paths from the composition or as platform text with a typeface.
 * lottieDrawable.useTextGlyphs() picks the mode.
 */
public class TextLayer extends BaseLayer {
	/**
	 * Scratch buffer reused by getTextRun; it is cleared before each new run is built.
	 */
	public final StringBuilder textBuilder = new StringBuilder(2);
	/**
	 * Scratch rectangle that drawGlyphPaths fills for each glyph path.
	 */
	public final RectF textBounds = new RectF();
	/**
	 * Scratch matrix that is rebuilt from parentMatrix for each glyph path.
	 */
	public final Matrix textMatrix = new Matrix();
	/**
	 * Both renderers share the fill and stroke paints. drawLayer sets their color and alpha on
	 * every frame, and sets the stroke width on the stroke paint.
	 */
	public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {
		{
			this.setStyle(Paint.Style.FILL);
		}
	};
	public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG) {
		{
			this.setStyle(Paint.Style.STROKE);
		}
	};
	/**
	 * Glyph shape contents for each FontCharacter, built once by getGlyphPaths and then reused.
	 */
	public final Map<FontCharacter, List<ShapeGroupContent>> contentsMap = new HashMap<>();
	/**
	 * Text runs keyed by the combined code-point hash that getTextRun computes.
	 */
	public final LongSparseArray<String> stringCache = new LongSparseArray<>();
	public final TextKeyframeAnimation textKeyframeAnimation;
	public final LottieDrawable lottieDrawable;
	public final LottieComposition composition;
	/**
	 * Optional overrides; a null field means drawLayer or the renderers use the DocumentData
	 * value. textSizeAnimation is set only through addValueCallback, never by the constructor.
	 */
	public BaseKeyframeAnimation<Integer, Integer> fillColorAnimation;
	public BaseKeyframeAnimation<Integer, Integer> strokeColorAnimation;
	public BaseKeyframeAnimation<Float, Float> strokeWidthAnimation;
	public BaseKeyframeAnimation<Float, Float> trackingAnimation;
	public BaseKeyframeAnimation<Float, Float> textSizeAnimation;
	
	public TextLayer(LottieDrawable lottieDrawable, Layer layerModel) {
		super(lottieDrawable, layerModel);
		this.lottieDrawable = lottieDrawable;
		this.composition = layerModel.getComposition();
		// The text animation is always created and registered, so drawLayer can read a
		// DocumentData on every frame and text keyframe changes trigger a redraw.
		this.textKeyframeAnimation = layerModel.getText().createAnimation();
		this.textKeyframeAnimation.addUpdateListener(this);
		addAnimation(this.textKeyframeAnimation);
		AnimatableTextProperties textProperties = layerModel.getTextProperties();
		AnimatableColorValue colorAnimation;
		AnimatableColorValue strokeColorAnimation;
		AnimatableFloatValue strokeWidthAnimation;
		AnimatableFloatValue textTrackingAnimation;
		// Each text property is optional. A missing one leaves its field null, and drawLayer falls
		// back to the DocumentData values.
		if (textProperties != null) {
			colorAnimation = textProperties.color;
			if (colorAnimation != null) {
				this.fillColorAnimation = colorAnimation.createAnimation();
				this.fillColorAnimation.addUpdateListener(this);
				addAnimation(this.fillColorAnimation);
			}
		}
		
		if (textProperties != null) {
			strokeColorAnimation = textProperties.stroke;
			if (strokeColorAnimation != null) {
				this.strokeColorAnimation = strokeColorAnimation.createAnimation();
				this.strokeColorAnimation.addUpdateListener(this);
				addAnimation(this.strokeColorAnimation);
			}
		}
		
		if (textProperties != null) {
			strokeWidthAnimation = textProperties.strokeWidth;
			if (strokeWidthAnimation != null) {
				this.strokeWidthAnimation = strokeWidthAnimation.createAnimation();
				this.strokeWidthAnimation.addUpdateListener(this);
				addAnimation(this.strokeWidthAnimation);
			}
		}
		
		if (textProperties != null) {
			textTrackingAnimation = textProperties.tracking;
			if (textTrackingAnimation != null) {
				this.trackingAnimation = textTrackingAnimation.createAnimation();
				this.trackingAnimation.addUpdateListener(this);
				addAnimation(this.trackingAnimation);
			}
		}
		
	}
	
	public final void applyJustification(DocumentData.Justification justification, Canvas canvas, float textLineWidth) {
		switch (justification) {
			case RIGHT_ALIGN:
				canvas.translate(-textLineWidth, 0.0F);
				break;
			case CENTER:
				canvas.translate(-textLineWidth / 2.0F, 0.0F);
			default:
		}
		
	}
	
	// Joins the code point at startIndex with any following modifier code points, cached by their combined hash.
	public final String getTextRun(String fullText, int startIndex) {
		// charCount covers surrogate pairs, so endIndex starts one or two chars past startIndex.
		int codePoint = Character.codePointAt(fullText, startIndex);
		int endIndex = Character.charCount(codePoint) + startIndex;
		
		while (endIndex < fullText.length()) {
			int nextCodePoint = Character.codePointAt(fullText, endIndex);
			if (!this.isModifierCodePoint(nextCodePoint)) {
				break;
			}
			
			endIndex += Character.charCount(nextCodePoint);
			// The run's key mixes each modifier into the running value. If 65 were followed by a
			// modifier 800, the key would be 65*31+800 = 2815; int arithmetic wraps on overflow. A
			// run with no modifiers is keyed by its own code point.
			codePoint = codePoint * 31 + nextCodePoint;
		}
		
		long codeRunId = (long) codePoint;
		// On a cache hit, the stored string is returned without rebuilding, so repeated frames
		// allocate no new strings for known runs.
		if (this.stringCache.containsKey(codeRunId)) {
			return this.stringCache.get(codeRunId);
		} else {
			// On a miss, the code points from startIndex up to endIndex are copied into the shared
			// builder, and the resulting string is cached under the key.
			this.textBuilder.setLength(0);
			
			while (startIndex < endIndex) {
				codePoint = Character.codePointAt(fullText, startIndex);
				this.textBuilder.appendCodePoint(codePoint);
				startIndex += Character.charCount(codePoint);
			}
			
			String result = this.textBuilder.toString();
			this.stringCache.put(codeRunId, result);
			return result;
		}
	}
	
	/**
	 * Color 0 (fully transparent) draws nothing. A stroke paint with width 0 is skipped as well,
	 * because Android would draw zero-width strokes as hairlines.
	 */
	public final void drawTextWithPaint(String text, Paint paint, Canvas canvas) {
		if (paint.getColor() != 0) {
			if (paint.getStyle() != Paint.Style.STROKE || paint.getStrokeWidth() != 0.0F) {
				canvas.drawText(text, 0, text.length(), 0.0F, 0.0F, paint);
			}
		}
	}
	
	/**
	 * Draws each cached shape group of the glyph, transformed into place, using the fill and
	 * stroke order set by strokeOverFill.
	 */
	public final void drawGlyphPaths(FontCharacter character, Matrix parentMatrix, float fontScale, DocumentData textData, Canvas canvas) {
		List<ShapeGroupContent> contentGroups = this.getGlyphPaths(character);
		
		for (int i = 0; i < contentGroups.size(); ++i) {
			Path path = contentGroups.get(i).getPath();
			path.computeBounds(this.textBounds, false);
			// The matrix restarts from parentMatrix for each path, so the baseline and scale steps
			// do not build up across paths.
			this.textMatrix.set(parentMatrix);
			// The pre-operations act on the glyph before parentMatrix: shift by -baselineShift times
			// Utils.dpScale(), then scale by fontScale.
			this.textMatrix.preTranslate(0.0F, -textData.baselineShift * Utils.dpScale());
			this.textMatrix.preScale(fontScale, fontScale);
			path.transform(this.textMatrix);
			// When strokeOverFill is true, fill is drawn first so the stroke lies over it. Otherwise the fill
			// covers the stroke.
			if (textData.strokeOverFill) {
				this.drawPathWithPaint(path, this.fillPaint, canvas);
				this.drawPathWithPaint(path, this.strokePaint, canvas);
			} else {
				this.drawPathWithPaint(path, this.strokePaint, canvas);
				this.drawPathWithPaint(path, this.fillPaint, canvas);
			}
		}
		
	}
	
	public final void drawTextInOrder(String text, DocumentData documentData, Canvas canvas) {
		if (documentData.strokeOverFill) {
			this.drawTextWithPaint(text, this.fillPaint, canvas);
			this.drawTextWithPaint(text, this.strokePaint, canvas);
		} else {
			this.drawTextWithPaint(text, this.strokePaint, canvas);
			this.drawTextWithPaint(text, this.fillPaint, canvas);
		}
		
	}
	
	/**
	 * Typeface-mode line drawing: each text run is drawn at the current origin, and then the
	 * canvas moves right by the run's width plus tracking.
	 */
	public final void drawTextWithTracking(String text, DocumentData textData, Canvas canvas, float parentScale) {
		int index = 0;
		while (index < text.length()) {
			String charString = this.getTextRun(text, index);
			// Advancing by the run's length keeps surrogate pairs and trailing modifiers together
			// as one drawn unit.
			index += charString.length();
			this.drawTextInOrder(charString, textData, canvas);
			// Only the first char of the run is measured, so a base letter followed by modifiers
			// advances by the base letter's width alone.
			float charWidth = this.fillPaint.measureText(charString, 0, 1);
			// Tracking is in tenths, e.g. 50 gives 5.0 before the animated offset is added.
			float tracking = (float) textData.tracking / 10.0F;
			BaseKeyframeAnimation<Float, Float> trackingAnimation = this.trackingAnimation;
			if (trackingAnimation != null) {
				tracking += trackingAnimation.getValue();
			}
			
			// Example: charWidth 20, tracking 5 and parentScale 2 translate by 20 + 5*2 = 30.
			// Tracking is added after the last character as well.
			canvas.translate(charWidth + tracking * parentScale, 0.0F);
		}
		
	}
	
	public final void drawPathWithPaint(Path path, Paint paint, Canvas canvas) {
		if (paint.getColor() != 0) {
			if (paint.getStyle() != Paint.Style.STROKE || paint.getStrokeWidth() != 0.0F) {
				canvas.drawPath(path, paint);
			}
		}
	}
	
	/**
	 * Glyph mode reads one char at a time and looks up its FontCharacter by hashFor with the
	 * font's family and style. Characters without a glyph are neither drawn nor advanced past.
	 */
	public final void drawGlyphRun(String text, DocumentData textData, Matrix parentMatrix, Font font, Canvas canvas, float parentScale, float fontScale) {
		for (int i = 0; i < text.length(); ++i) {
			char character = text.charAt(i);
			int characterHash = FontCharacter.hashFor(character, font.getFamily(), font.getStyle());
			FontCharacter fontCharacter = this.composition.getCharacters().get(characterHash);
			if (fontCharacter != null) {
				this.drawGlyphPaths(fontCharacter, parentMatrix, fontScale, textData, canvas);
				// Width example: glyph width 50, fontScale 0.5, Utils.dpScale() 2, parentScale 1 gives
				// 50.
				float charWidth = (float) fontCharacter.getWidth() * fontScale * Utils.dpScale() * parentScale;
				float tracking = (float) textData.tracking / 10.0F;
				BaseKeyframeAnimation<Float, Float> trackingAnimation = this.trackingAnimation;
				if (trackingAnimation != null) {
					tracking += trackingAnimation.getValue();
				}
				
				float charWidthWithTracking = charWidth + tracking * parentScale;
				canvas.translate(charWidthWithTracking, 0.0F);
			}
		}
		
	}
	
	/**
	 * Glyph-mode renderer. Each line is measured with getTextWidth, justified, offset vertically
	 * and drawn inside its own save/restore.
	 */
	public final void drawTextLinesAsPaths(DocumentData textData, Matrix parentMatrix, Font font, Canvas canvas) {
		BaseKeyframeAnimation<Float, Float> textSizeAnimation = this.textSizeAnimation;
		// The text size comes from the size animation when one is set, else from DocumentData, and
		// is divided by 100; size 50 gives fontScale 0.5.
		float fontScale = (textSizeAnimation == null ? (float) textData.size : textSizeAnimation.getValue()) / 100.0F;
		float parentScale = Utils.getScale(parentMatrix);
		String text = textData.text;
		float lineHeight = (float) textData.lineHeight * Utils.dpScale();
		List<String> lines = this.splitLines(text);
		int lineCount = lines.size();
		
		for (int i = 0; i < lineCount; ++i) {
			String line = lines.get(i);
			// The width comes from glyph data without tracking, so justification ignores tracking.
			float lineWidth = this.getTextWidth(line, font, fontScale, parentScale);
			// save and restore undo each line's justification and vertical translation before the
			// next line is drawn.
			canvas.save();
			this.applyJustification(textData.justification, canvas, lineWidth);
			// This centers the block vertically: 3 lines with lineHeight 20 get offsets of -20, 0
			// and 20.
			canvas.translate(0.0F, (float) i * lineHeight - (float) (lineCount - 1) * lineHeight / 2.0F);
			this.drawGlyphRun(line, textData, parentMatrix, font, canvas, parentScale, fontScale);
			canvas.restore();
		}
		
	}
	
	/**
	 * Typeface-mode renderer; it draws with the platform Typeface that lottieDrawable returns for
	 * the font's family and style.
	 */
	public final void drawTextLinesWithTypeface(DocumentData textData, Font font, Matrix parentMatrix, Canvas canvas) {
		float parentScale = Utils.getScale(parentMatrix);
		Typeface typeface = this.lottieDrawable.getTypeface(font.getFamily(), font.getStyle());
		// A null typeface draws nothing for this frame.
		if (typeface != null) {
			String text = textData.text;
			if (this.lottieDrawable.getTextDelegate() != null) {
				throw new NullPointerException();
			} else {
				this.fillPaint.setTypeface(typeface);
				// Here the size is not divided by 100. It is multiplied by Utils.dpScale() for the
				// paint.
				float fontSize = this.textSizeAnimation != null ? this.textSizeAnimation.getValue() : (float) textData.size;
				this.fillPaint.setTextSize(fontSize * Utils.dpScale());
				// The stroke paint copies the fill paint's typeface and size, so that the stroke
				// and fill passes line up.
				this.strokePaint.setTypeface(this.fillPaint.getTypeface());
				this.strokePaint.setTextSize(this.fillPaint.getTextSize());
				float lineHeight = (float) textData.lineHeight * Utils.dpScale();
				List<String> lines = this.splitLines(text);
				int lineCount = lines.size();
				
				for (int i = 0; i < lineCount; ++i) {
					String line = lines.get(i);
					// The line width is measured as whole platform text with strokePaint, which
					// has the same typeface and size as fillPaint.
					float lineWidth = this.strokePaint.measureText(line);
					this.applyJustification(textData.justification, canvas, lineWidth);
					canvas.translate(0.0F, (float) i * lineHeight - (float) (lineCount - 1) * lineHeight / 2.0F);
					this.drawTextWithTracking(line, textData, canvas, parentScale);
					// Instead of save and restore, the matrix is reset to parentMatrix after each
					// line. This drops that line's justification, offset and tracking
					// translations, and it relies on drawLayer having set the same matrix first.
					canvas.setMatrix(parentMatrix);
				}
				
			}
		}
	}
	
	/**
	 * Builds one ShapeGroupContent for each ShapeGroup of the character on the first request and
	 * stores the list. Later calls return that same list, so the glyph content objects persist
	 * across frames.
	 */
	public final List<ShapeGroupContent> getGlyphPaths(FontCharacter character) {
		if (this.contentsMap.containsKey(character)) {
			return this.contentsMap.get(character);
		} else {
			List<ShapeGroup> shapes = character.getShapes();
			int shapeCount = shapes.size();
			List<ShapeGroupContent> contents = new ArrayList<>(shapeCount);
			
			for (int i = 0; i < shapeCount; ++i) {
				ShapeGroup shape = shapes.get(i);
				contents.add(new ShapeGroupContent(this.lottieDrawable, this, shape));
			}
			
			this.contentsMap.put(character, contents);
			return contents;
		}
	}
	
	/**
	 * Sums glyph width times fontScale, dpScale and parentScale, in double, for chars that have a
	 * glyph. This matches drawGlyphRun's advance without tracking; for example, two glyphs of
	 * width 50 at scales 0.5, 2 and 1 give 100.
	 */
	public final float getTextWidth(String line, Font font, float fontScale, float parentScale) {
		float textWidth = 0.0F;
		
		for (int i = 0; i < line.length(); ++i) {
			char character = line.charAt(i);
			int characterHash = FontCharacter.hashFor(character, font.getFamily(), font.getStyle());
			FontCharacter fontCharacter = this.composition.getCharacters().get(characterHash);
			if (fontCharacter != null) {
				textWidth = (float) ((double) textWidth + fontCharacter.getWidth() * (double) fontScale * (double) Utils.dpScale() * (double) parentScale);
			}
		}
		
		return textWidth;
	}
	
	/**
	 * Turns \r\n and \n into \r and then splits on \r, so "a\r\nb\nc" gives [a, b, c].
	 * String.split drops trailing empty lines, and an empty text yields one empty line. The list
	 * has a fixed size.
	 */
	public final List<String> splitLines(String text) {
		return Arrays.asList(text.replaceAll("\r\n", "\r").replaceAll("\n", "\r").split("\r"));
	}
	
	/**
	 * True when Character.getType returns one of the five listed category codes; getTextRun merges
	 * such code points into the run before them.
	 */
	public final boolean isModifierCodePoint(int codePoint) {
		return Character.getType(codePoint) == 16 || Character.getType(codePoint) == 27 || Character.getType(codePoint) == 6 || Character.getType(codePoint) == 28 || Character.getType(codePoint) == 19;
	}
	
	@Override
	public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
		super.computeBounds(outBounds, parentMatrix, applyParents);
		// Overrides the computed bounds with the full rectangle from composition.getBounds().
		outBounds.set(0.0F, 0.0F, (float) this.composition.getBounds().width(), (float) this.composition.getBounds().height());
	}
	
	/**
	 * Routes value callbacks for text properties; the base layer sees every property first.
	 */
	@Override
	public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
		super.addValueCallback(property, callback);
		BaseKeyframeAnimation animation;
		// For color, stroke color, stroke width and tracking, an existing animation only has its
		// callback swapped, and a null callback is passed through to setValueCallback. When no
		// animation exists, a non-null callback installs a new SimpleLottieValueCallback that is
		// listened to and registered.
		if (property == LottieProperty.COLOR) {
			animation = this.fillColorAnimation;
			if (animation != null) {
				animation.setValueCallback((LottieValueCallback< Integer>) callback);
			} else if (callback == null) {
				if (animation != null) {
					this.removeAnimation(animation);
				}
				
				this.fillColorAnimation = null;
			} else {
				this.fillColorAnimation = new SimpleLottieValueCallback(callback);
				this.fillColorAnimation.addUpdateListener(this);
				this.addAnimation(this.fillColorAnimation);
			}
		} else if (property == LottieProperty.STROKE_COLOR) {
			animation = this.strokeColorAnimation;
			if (animation != null) {
				animation.setValueCallback((LottieValueCallback< Integer>) callback);
			} else if (callback == null) {
				if (animation != null) {
					this.removeAnimation(animation);
				}
				
				this.strokeColorAnimation = null;
			} else {
				this.strokeColorAnimation = new SimpleLottieValueCallback(callback);
				this.strokeColorAnimation.addUpdateListener(this);
				this.addAnimation(this.strokeColorAnimation);
			}
		} else if (property == LottieProperty.STROKE_WIDTH) {
			animation = this.strokeWidthAnimation;
			if (animation != null) {
				animation.setValueCallback((LottieValueCallback< Float>) callback);
			} else if (callback == null) {
				if (animation != null) {
					this.removeAnimation(animation);
				}
				
				this.strokeWidthAnimation = null;
			} else {
				this.strokeWidthAnimation = new SimpleLottieValueCallback(callback);
				this.strokeWidthAnimation.addUpdateListener(this);
				this.addAnimation(this.strokeWidthAnimation);
			}
		} else if (property == LottieProperty.TEXT_TRACKING) {
			animation = this.trackingAnimation;
			if (animation != null) {
				animation.setValueCallback((LottieValueCallback< Float>) callback);
			} else if (callback == null) {
				if (animation != null) {
					this.removeAnimation(animation);
				}
				
				this.trackingAnimation = null;
			} else {
				this.trackingAnimation = new SimpleLottieValueCallback(callback);
				this.trackingAnimation.addUpdateListener(this);
				this.addAnimation(this.trackingAnimation);
			}
		} else if (property == LottieProperty.TEXT_SIZE) {
			// Text size always replaces the field, and the old animation is removed through removeAnimation().
			animation = this.textSizeAnimation;
			if (animation != null) {
				this.removeAnimation(animation);
			}
			
			if (callback == null) {
				this.textSizeAnimation = null;
			} else {
				this.textSizeAnimation = new SimpleLottieValueCallback(callback);
				this.textSizeAnimation.addUpdateListener(this);
				this.addAnimation(this.textSizeAnimation);
			}
		}
		
	}
	
	@Override
	public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
		// The save is matched by a restore on both the unknown-font path and the normal path.
		canvas.save();
		// Typeface mode draws directly in parentMatrix space, whereas glyph mode folds
		// parentMatrix into each glyph path in drawGlyphPaths.
		if (!this.lottieDrawable.useTextGlyphs()) {
			canvas.setMatrix(parentMatrix);
		}
		
		// The current DocumentData is the start value of the active text keyframe.
		DocumentData textData = this.textKeyframeAnimation.getValue();
		Font font = this.composition.getFonts().get(textData.fontName);
		// Fonts are looked up by fontName. An unknown font draws nothing, and the earlier save is
		// still balanced.
		if (font == null) {
			canvas.restore();
		} else {
			// Animated colors override the DocumentData colors whenever the matching animation
			// exists.
			if (this.fillColorAnimation != null) {
				this.fillPaint.setColor(this.fillColorAnimation.getValue());
			} else {
				this.fillPaint.setColor(textData.color);
			}
			
			if (this.strokeColorAnimation != null) {
				this.strokePaint.setColor(this.strokeColorAnimation.getValue());
			} else {
				this.strokePaint.setColor(textData.strokeColor);
			}
			
			// Opacity defaults to 100 when the layer transform has none. 50 percent becomes
			// 50*255/100 = 127.
			int alpha = transform.getOpacity() == null ? 100 : ((Integer) transform.getOpacity().getValue());
			alpha = alpha * 255 / 100;
			// Fill and stroke share one alpha, which replaces the alpha channel of the colors set
			// just above.
			this.fillPaint.setAlpha(alpha);
			this.strokePaint.setAlpha(alpha);
			// An animated stroke width is used as is. The static strokeWidth is scaled by Utils.dpScale()
			// and parentScale.
			if (this.strokeWidthAnimation != null) {
				this.strokePaint.setStrokeWidth(this.strokeWidthAnimation.getValue());
			} else {
				float parentScale = Utils.getScale(parentMatrix);
				this.strokePaint.setStrokeWidth((float) textData.strokeWidth * Utils.dpScale() * parentScale);
			}
			
			// This check matches the one at the top, so the matrix setup agrees with the renderer
			// that is chosen.
			if (this.lottieDrawable.useTextGlyphs()) {
				this.drawTextLinesAsPaths(textData, parentMatrix, font, canvas);
			} else {
				this.drawTextLinesWithTypeface(textData, font, parentMatrix, canvas);
			}
			
			canvas.restore();
		}
	}
}
