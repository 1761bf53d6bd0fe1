/*
 * Builds a screen that writes a raw image onto the recovery or boot partition by running a
 * generated shell script as root. buildView creates the layout in code: a partition spinner, a
 * path field with a browse button, and a script view whose text buildFlashScript builds from
 * partition, imageFile and any script override. The spinner and file picker change those fields,
 * and the spinner listener rebuilds the script. confirmFlash asks for confirmation; flash then
 * shows a progress dialog and starts FlashThread, which runs whatever text the script view holds
 * at that moment.
 */
package com.valdaza.apps.rom.installer.content;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.exception.RootException;
import com.valdaza.apps.rom.installer.utils.PartitionLocator;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.a.ShellEditText;
import com.jrummyapps.resources.R;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.File;
import java.io.FileNotFoundException;

public class FlashScriptView extends BaseViewHelper {
    /**
     * Null until buildView runs. FlashThread runs its current text, including any edits made after
     * a long press.
     */
    ShellEditText outputView;
    File imageFile;
    /**
     * Used in the script header, as the name of the shell variable that holds the image path, and
     * for the partition lookup. The spinner offers only recovery and boot.
     */
    String partition = "recovery";
    /**
     * Set by buildView; the file picker writes the chosen path into it.
     */
    EditText imagePathEdit;
    /**
     * If this is non-empty, it replaces the generated commands and locks the inputs. It must be
     * set before buildView, because setting it later neither rebuilds the script nor disables
     * anything.
     */
    private String scriptOverride;

    /**
     * Passes a null view; view is assigned only at the end of buildView.
     */
    public FlashScriptView(Activity activity) {
        super(activity, null);
    }

    public void setImageFile(File imgFile) {
        imageFile = imgFile;
    }

    public void setPartition(String partitionName) {
        partition = partitionName;
    }

    public void setScriptOverride(String script) {
        scriptOverride = script;
    }

    /**
     * Requires a selected image that exists on disk; otherwise it shows an alert banner and flash
     * is never reached.
     */
    public void confirmFlash() {
        if (imageFile != null && imageFile.exists()) {
            new ThemedDialog.DialogBuilder(context, ThemedDialog.themeIcs)
            .setIconRes(R.drawable.ic_action_warning).setIconTint(0xFF0099CC)
            .setTitle("CONFIRM INSTALL")
            .setMessage("Are you sure you want to flash " + imageFile.getName() + "?")
            .setNegativeButton(R.string.db_no, new CancelFlashListener(this))
            .setPositiveButton(R.string.db_yes, new ConfirmFlashListener(this))
            .show();
        } else {
            Crouton.makeText(getActivity(), "PLEASE SELECT A VALID IMG FILE", Style.ALERT).show();
        }
    }

    /**
     * Needs imageFile set, because its name goes into the progress dialog; confirmFlash checks
     * this before calling.
     */
    public void flash() {
        ThemedDialog dialog = new ThemedDialog.DialogBuilder(context)
        .setBodyTypeface(FontUtils.getRobotoLight(context.getAssets()))
        .setTitleTypeface(FontUtils.getRobotoRegular(context.getAssets()))
        .setTitle(R.string.please_wait)
        .setIndeterminateMessage("Overwriting " + partition + " ...")
        .setHorizontalMessage(imageFile.getName())
        .show();
        // The progress dialog goes to the worker, and the FlashResultTask it posts dismisses the
        // dialog.
        new FlashThread(this, dialog).start();
    }

    public void buildView() {
        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The dimensions are already in pixels; the cast truncates them to whole pixels for
        // setPadding.
        int horMargin = (int) getResources().getDimension(R.dimen.activity_horizontal_margin);
        int verMargin = (int) getResources().getDimension(R.dimen.activity_vertical_margin);
        scrollView.setLayoutParams(scrollViewParams);
        scrollView.setPadding(horMargin, verMargin, horMargin, verMargin);
        LinearLayout rootLayout = new LinearLayout(getContext());
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(rootLayout);
        TextView selectPartitionText = new TextView(getContext());
        selectPartitionText.setText("SELECT PARTITION");
        selectPartitionText.setTextColor(0xFF0099CC);
        LinearLayout.LayoutParams selectPartitionTextParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        selectPartitionTextParams.setMargins(0, toPixels(0), 0 , 0);
        rootLayout.addView(selectPartitionText, selectPartitionTextParams);
        View partitionDivider = new View(getContext());
        partitionDivider.setBackgroundColor(0xFF0099CC);
        LinearLayout.LayoutParams partitionDividerParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, toPixels(1));
        partitionDividerParams.setMargins(0, toPixels(1), 0 , toPixels(5));
        rootLayout.addView(partitionDivider, partitionDividerParams);
        Spinner flashPartitionSpinner = new Spinner(getContext());
        // Index 0 is recovery and index 1 is boot, and the setSelection below depends on this
        // order.
        String[] parts = { "recovery", "boot" };
        ArrayAdapter<String> partAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_list_item_1, parts);
        flashPartitionSpinner.setAdapter(partAdapter);
        // The listener is attached before outputView exists, so it checks for a null script view
        // before rebuilding.
        flashPartitionSpinner.setOnItemSelectedListener(new PartitionSelectedListener(this, partAdapter));
        rootLayout.addView(flashPartitionSpinner);
        // Any partition other than recovery selects index 1; for example, setPartition("system")
        // shows boot.
        flashPartitionSpinner.setSelection(partition.equals("recovery") ? 0 : 1);
        TextView selectImageText = new TextView(getContext());
        selectImageText.setText("SELECT IMG TO FLASH");
        selectImageText.setTextColor(0xFF0099CC);
        LinearLayout.LayoutParams selectImageTextParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        selectImageTextParams.setMargins(0, toPixels(15), 0 , 0);
        rootLayout.addView(selectImageText, selectImageTextParams);
        View imageDivider = new View(getContext());
        imageDivider.setBackgroundColor(0xFF0099CC);
        LinearLayout.LayoutParams imageDividerParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, toPixels(1));
        imageDividerParams.setMargins(0, toPixels(1), 0 , toPixels(5));
        rootLayout.addView(imageDivider, imageDividerParams);
        imagePathEdit = new EditText(getContext());
        imagePathEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        imagePathEdit.setSingleLine(true);
        imagePathEdit.setTextSize(12);
        // These fixed ids, 1 for the path field and 2 for the button, let the RelativeLayout rule
        // below refer to the button.
        imagePathEdit.setId(1);
        // Fills in the path when setImageFile was called before buildView.
        if (imageFile != null) imagePathEdit.setText(imageFile.getAbsolutePath());
        imagePathEdit.addTextChangedListener(new ImagePathTextWatcher(this));
        Button browseButton = new Button(getContext());
        browseButton.setId(2);
        browseButton.setText("...");
        browseButton.setOnClickListener(new BrowseClickListener(this));
        RelativeLayout browseLayout = new RelativeLayout(getContext());
        browseLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams browseButtonParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        browseButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        RelativeLayout.LayoutParams imagePathParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, toPixels(48));
        // Keeps the path field to the left of the browse button (id 2) so that the two do not
        // overlap.
        imagePathParams.addRule(RelativeLayout.LEFT_OF, 2);
        browseLayout.addView(browseButton, browseButtonParams);
        browseLayout.addView(imagePathEdit, imagePathParams);
        rootLayout.addView(browseLayout);
        TextView flashScriptTitle = new TextView(getContext());
        flashScriptTitle.setText("FLASH SCRIPT");
        flashScriptTitle.setTextColor(0xFF0099CC);
        LinearLayout.LayoutParams flashScriptTitleParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        flashScriptTitleParams.setMargins(0, toPixels(15), 0 , 0);
        rootLayout.addView(flashScriptTitle, flashScriptTitleParams);
        View flashScriptDivider = new View(getContext());
        flashScriptDivider.setBackgroundColor(0xFF0099CC);
        LinearLayout.LayoutParams flashScriptDividerParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, toPixels(1));
        flashScriptDividerParams.setMargins(0, toPixels(1), 0 , toPixels(5));
        rootLayout.addView(flashScriptDivider, flashScriptDividerParams);
        // Created before buildFlashScript, which writes its text into it.
        outputView = new ShellEditText(getContext());
        buildFlashScript();
        outputView.setPadding(20, 20, 20, 20);
        outputView.setBackgroundResource(R.drawable.darky_list_item_background);
        // Starts read-only; a long press on it flips the enabled state.
        outputView.setEnabled(false);
        outputView.setOnLongClickListener(new LongClickToggleListener(this));
        rootLayout.addView(outputView);
        // a given script is fixed, so its inputs cannot be changed
        if (!TextUtils.isEmpty(scriptOverride)) {
            flashPartitionSpinner.setEnabled(false);
            imagePathEdit.setEnabled(false);
            browseButton.setEnabled(false);
        }
        // Assigned last, so getView and findViewById work only after buildView has finished.
        view = scrollView;
    }

    /**
     * Rebuilds the whole script text each time it is called, so it can run again after any change
     * of partition. Requires outputView to exist.
     */
    final void buildFlashScript() {
        StringBuilder script = new StringBuilder();
        script.append("#!/system/bin/sh");
        script.append("\n");
        script.append("##########################");
        script.append("\n");
        script.append("#");
        script.append("\n");
        script.append("# Flash "+partition);
        script.append("\n");
        script.append("#");
        script.append("\n");
        script.append("\n");
        // An override follows the header in place of the generated commands; partition then only
        // appears in the header comment.
        if (!TextUtils.isEmpty(scriptOverride)) {
            script.append(scriptOverride);
            outputView.setUpdateDelay(0);
            outputView.setText(script.toString());
        } else {
            String busybox = BinaryFinder.getBusyboxPath(getContext());
            if (!new File(busybox).exists()) busybox = "";
            try { PartitionLocator.getPartitionPath(getContext(), partition); } catch (FileNotFoundException e) {
                e.printStackTrace(); } catch (RootException e) { e.printStackTrace(); }
            try {
                // If the lookup throws, an error comment follows the header instead of a dd line,
                // so running that script copies nothing.
                String partPath = PartitionLocator.getPartitionPath(getContext(), partition);
                script.append("# variables\n");
                script.append("partition=\""+partPath+"\"\n");
                // Stores the image path in a variable named after the partition. For recovery and
                // /sdcard/r.img this writes recovery="/sdcard/r.img", and dd then reads
                // ${recovery}. With no image chosen this line throws NullPointerException.
                script.append(partition+"=\""+imageFile.getAbsolutePath()+"\"\n");
                // With busybox, its path goes into a variable and dd is called through it; the
                // other branch calls dd as found on the shell's path.
                if (new File(busybox).exists()) {
                    script.append("busybox=\""+busybox+"\"\n");
                    script.append("\n# main\n");
                    // For boot this produces: $busybox dd if="${boot}" of="${partition}".
                    script.append("$busybox dd if=\"${"+partition+"}\" of=\"${partition}\"");
                } else {
                    script.append("\n# main\n");
                    script.append("dd if=\"${"+partition+"}\" of=\"${partition}\"");
                }
            } catch (FileNotFoundException e) {
                script.append("\n# ERROR: cannot locate " + partition + " partition");
            } catch (RootException e) {
                script.append("\n# ERROR: cannot locate " + partition + " partition");
            } catch (Exception ex) {
                // no image file chosen yet
                if (ex instanceof NullPointerException) {
                    script.append("\n# Please select a file to flash");
                } else {
                    script.append("\n# ERROR: cannot locate " + partition + " partition");
                }
            }
            outputView.setUpdateDelay(0);
            outputView.setText(script.toString());
        }
    }
}
