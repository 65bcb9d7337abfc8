// Stand-in for the PrettyDialog library (libs.mjn.prettydialog), which no registry here serves:
// only the members this app calls.
package libs.mjn.prettydialog;

public interface PrettyDialogCallback {
    void onClick();
}
