/*
 * Runnable that starts the fragment's scale animation on the female icon together with the
 * distance and city texts, reaching the fragment through the owning listener.
 */
package app.message.listener;

public class AutoMatchAudioUpdateTask implements Runnable {
    //region Constructor and Field
    public final AutoMatchUsersListener owner;

    public AutoMatchAudioUpdateTask(AutoMatchUsersListener owner) {
        this.owner = owner;
    }
    //endregion

    @Override
    public void run() {
        owner.fragment.startScaleAnimation(owner.fragment.getBinding().femaleIcon, owner.fragment.getBinding().distanceText, owner.fragment.getBinding().cityText);

    }
}
