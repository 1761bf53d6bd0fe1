/*
 * Shell-script highlighter built on the delayed-highlight editor. highlight clears old colour
 * spans and returns at once for empty text. Otherwise it runs each pattern from
 * ShellPatterns.Patterns over the text in a fixed order and colours every match. Later passes add
 * spans over earlier ones, so where matches overlap the later colour shows. For example, a # in "
 * # note" is first coloured as an operator, then grey as part of the comment.
 */
package com.valdaza.apps.views.a;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.actionbarsherlock.R;

import java.util.regex.Matcher;

public class ShellEditText extends HighlightEditText {

    public static int defaultColor = -R.attr.background;

    /**
     * The colours are ARGB ints kept as statics shared by every instance; a change shows on the
     * next highlight pass.
     */
    public static int operatorColor = 0xFFFFCC66;

    public static int keywordColor = 0xFF66C2FF;

    public static int commandColor = 0xFF0099FF;

    public static int commentColor = 0xFF757575;

    public static int stringColor = 0xFFFF6600;

    public static int variableColor = 0xFFCCCC00;

    /**
     * Alpha 0x88 keeps the substitution background translucent, so foreground colours stay visible
     * through it.
     */
    public static int substitutionBackground = 0x88999966;

    public static int shebangColor = 0xFF336600;

    public static int bracedVariableColor = 0xFF993366;

    public ShellEditText(Context context) {
	super(context);
    }

    public ShellEditText(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    @Override
    public Editable highlight(Editable e) {
	// Any exception from matching or span setting is swallowed, leaving whatever spans were
	// already set, and the Editable is still returned.
	try {
	    // Remove previous color spans

	    clearColorSpans(e);

	    if (e.length() == 0)
		return e;

	    // Operators and numbers go first, so keywords, commands, strings and comments painted
	    // later take precedence over them.
	    for (Matcher m = ShellPatterns.Patterns.operatorsAndNumbers
		    .matcher(e); m.find();)
		e.setSpan(new ForegroundColorSpan(operatorColor), m.start(),
			m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    for (Matcher m = ShellPatterns.Patterns.keywords.matcher(e); m
		    .find();)
		e.setSpan(new ForegroundColorSpan(keywordColor), m.start(),
			m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    for (Matcher m = ShellPatterns.Patterns.commands.matcher(e); m
		    .find();)
		e.setSpan(new ForegroundColorSpan(commandColor), m.start(),
			m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    for (Matcher m = ShellPatterns.Patterns.variables.matcher(e); m
		    .find();)
		e.setSpan(new ForegroundColorSpan(variableColor), m.start(),
			m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    for (Matcher m = ShellPatterns.Patterns.bracedVariables.matcher(e); m
		    .find();)
		e.setSpan(new ForegroundColorSpan(bracedVariableColor),
			m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    // Strings are coloured after variables, so a $name inside quotes ends up in the string
	    // colour.
	    for (Matcher m = ShellPatterns.Patterns.quotedStrings.matcher(e); m
		    .find();)
		e.setSpan(new ForegroundColorSpan(stringColor), m.start(),
			m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    // Comments are coloured after strings, so quote marks inside a comment show in the comment
	    // colour.
	    for (Matcher m = ShellPatterns.Patterns.comments.matcher(e); m
		    .find();)
		e.setSpan(new ForegroundColorSpan(commentColor), m.start(),
			m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    for (Matcher m = ShellPatterns.Patterns.shebangAndTodo.matcher(e); m
		    .find();)
		e.setSpan(new ForegroundColorSpan(shebangColor), m.start(),
			m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	    // Substitutions set only a background, so the foreground colours from the earlier passes
	    // remain on top of it.
	    for (Matcher m = ShellPatterns.Patterns.substitutions.matcher(e); m
		    .find();)
		e.setSpan(new BackgroundColorSpan(substitutionBackground),
			m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	} catch (Exception ex) {
	}

	// The same Editable is returned, now carrying the new spans.
	return e;
    }
}
