package unnamed;

/**
 * A task of a TaskOwner; its onDelayed() is called when it has waited past its delay.
 */
public abstract class BaseTask {
    public BaseTask(TaskOwner owner) {
    }

    public abstract void onDelayed();
}
