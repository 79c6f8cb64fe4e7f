/*
 * Stand-in for the game server's sign (not the real server): it splits the raw sign text into
 * lines, each with an optional leading colour tag such as [#FF0000], and writes it back.
 */
package pluginapi.objects;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import commons.world.Text;

import net.risingworld.api.objects.Sign;

public class SignAPI implements Sign {

    private static final Pattern COLOR_TAG = Pattern.compile("\\[#([0-9A-Fa-f]{6})\\]");
    /** The colour of a line without a tag. */
    private static final int NO_COLOR = -1;

    private final Text text;
    private final List<String> lines = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();

    public SignAPI(Text text) {
        this.text = text;
        parse();
    }

    public void setText(String raw) {
        text.text = raw;
        parse();
    }

    private void parse() {
        lines.clear();
        colors.clear();
        if (text.text == null) {
            return;
        }
        for (String line : text.text.split("\n", -1)) {
            Matcher tag = COLOR_TAG.matcher(line);
            if (tag.lookingAt()) {
                colors.add(Integer.parseInt(tag.group(1), 16));
                lines.add(line.substring(tag.end()));
            } else {
                colors.add(NO_COLOR);
                lines.add(line);
            }
        }
    }

    public int getNumLines() {
        return lines.size();
    }

    public int getLineColor(int line) {
        return colors.get(line);
    }

    public String getLineText(int line) {
        return lines.get(line);
    }

    public void setLine(int line, String lineText) {
        addLinesUpTo(line);
        lines.set(line, lineText);
        text.text = getRawText();
    }

    public void setLine(int line, int color, String lineText) {
        addLinesUpTo(line);
        colors.set(line, color);
        lines.set(line, lineText);
        text.text = getRawText();
    }

    private void addLinesUpTo(int line) {
        while (lines.size() <= line) {
            lines.add("");
            colors.add(NO_COLOR);
        }
    }

    public String getRawText() {
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            if (i > 0) {
                raw.append('\n');
            }
            if (colors.get(i) != NO_COLOR) {
                raw.append(String.format("[#%06X]", colors.get(i)));
            }
            raw.append(lines.get(i));
        }
        return raw.toString();
    }
}
