package unnamed;

/**
 * A delay in milliseconds, held for a posted task.
 */
public class DelayTime {
    public int value;
}
