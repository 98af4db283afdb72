package ext.update.core.config;

/**
 * How the update dialog and the download behave.
 */
public class UpdateConfig {
    /** Show download progress in a notification. */
    public boolean showNotification = true;
    /** Colour of the update button; -1 keeps the default. */
    public int dialogButtonColor = -1;
    /** Open the installer when the download is done. */
    public boolean jumpInstallPage = true;
    /** Tell the user that the download goes on in the background. */
    public boolean showBgdToast = true;
    /** The dialog cannot be dismissed: the update is required. */
    public boolean forcedUpgrade;
    /** Text colour of the update button; -1 keeps the default. */
    public int buttonTextColor = -1;
    /** Picture above the dialog text; -1 for none. */
    public int topPic = -1;
}
