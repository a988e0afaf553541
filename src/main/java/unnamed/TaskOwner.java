package unnamed;

/**
 * The owner that schedules a BaseTask.
 */
public interface TaskOwner {
}
