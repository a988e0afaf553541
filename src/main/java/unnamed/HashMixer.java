/*
 * Scrambles an int: multiply, rotate left 15 bits, then multiply again.
 */
package unnamed;

public final class HashMixer {
	public static int mixK1(int k1) {
		k1 = (int) ((long) k1 * -862048943L);
		return (int) ((long) Integer.rotateLeft(k1, 15) * 461845907L);
	}
	
}
