/*
 * Array helpers built on java.util.Arrays and System.arraycopy. The three generic helpers first
 * reject a null receiver through Intrinsics.checkNotNullParameter. The masked copyInto overload
 * only resolves default arguments and then delegates to the five-argument copyInto.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public class ArrayUtilsKt extends ArraysKtBase {
	
	public static final <T> List<T> asList(T[] $this$asList) {
		Intrinsics.checkNotNullParameter($this$asList, "<this>");
		// Arrays.asList returns a fixed-size list backed by the array, so writes through either
		// one show in the other.
		List list = Arrays.asList($this$asList);
		Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
		return list;
	}
	
	public static final <T> T[] copyInto(T[] $this$copyInto, T[] destination, int destinationOffset, int startIndex, int endIndex) {
		Intrinsics.checkNotNullParameter($this$copyInto, "<this>");
		Intrinsics.checkNotNullParameter(destination, "destination");
		// Copies endIndex - startIndex elements, so indices 2 to 5 copy 3 elements; a negative
		// length or an out-of-range index makes arraycopy throw.
		System.arraycopy($this$copyInto, startIndex, destination, destinationOffset, endIndex - startIndex);
		return destination;
	}
	
	// Default-argument variant: bits of mask select the defaults for the offset and index arguments.
	public static Object[] copyInto(Object[] $this$copyInto, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask, Object marker) {
		return copyInto($this$copyInto, destination,
				(mask & 2) != 0 ? 0 : destinationOffset,
				(mask & 4) != 0 ? 0 : startIndex,
				(mask & 8) != 0 ? $this$copyInto.length : endIndex);
	}
	
	public static final <T> void fill(T[] $this$fill, T element, int fromIndex, int toIndex) {
		Intrinsics.checkNotNullParameter($this$fill, "<this>");
		Arrays.fill($this$fill, fromIndex, toIndex, element);
	}
	
}
