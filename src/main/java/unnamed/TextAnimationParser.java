/*
 * Reads one text keyframe through KeyframeParser, using the document-data parser and dpScale and
 * telling it whether an object starts next, then wraps the keyframe as an AnimatableTextValue.
 */
package unnamed;

import java.io.EOFException;

public class TextAnimationParser {
	public static AnimatableTextValue parse(JsonReader reader, LottieComposition composition) throws EOFException, JsonParseException {
		boolean isObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
		Keyframe keyframe = KeyframeParser.parse(reader, composition, Utils.dpScale(), ValueParser.DOCUMENT_DATA, isObject);
		return new AnimatableTextValue(composition, keyframe);
	}
}
