/*
 * Runnable that starts the fragment's scale animation on the male icon together with the time and
 * age texts, reaching the fragment through the owning listener.
 */
package app.message.listener;

public class AutoMatchVideoUpdateTask implements Runnable {
    //region Constructor and Field
    public final AutoMatchUsersListener owner;

    public AutoMatchVideoUpdateTask(AutoMatchUsersListener owner) {
        this.owner = owner;
    }
    //endregion

    @Override
    public void run() {
        owner.fragment.startScaleAnimation(owner.fragment.getBinding().maleIcon, owner.fragment.getBinding().timeText, owner.fragment.getBinding().ageText);
    }
}
