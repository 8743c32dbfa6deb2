package app.compose.ui2;

import segments.TextSegmentIterator;

/* Finds paragraph ranges in text, where paragraphs are separated by '\n'. */
public final class ParagraphBoundaryIterator extends TextSegmentIterator {
    public static ParagraphBoundaryIterator instance;

    public ParagraphBoundaryIterator() {
        super();
    }

    /* Returns the range of the first paragraph at or after the offset, skipping leading
    newlines, or null if there is none. */
    @Override
    public final int[] following(int start) {
        int length = this.text().length();
        // Empty text, or an offset at or past the end, has no following paragraph.
        if(length <= 0) {
            return null;
        }
        if(start >= length) {
            return null;
        }
        // Negative offsets are clamped to the start of the text.
        if(start < 0) {
            start = 0;
        }
        // Skips newlines so the range starts on a paragraph character. For "a\n\nb", following(0)
        // gives 0..1 and following(1) gives 3..4.
        while(start < length && this.text().charAt(start) == 10) {
            if(this.text().charAt(start) != 10 && start != 0 && this.text().charAt(start - 1) != 10) {
                break;
            }
            ++start;
        }
        if(start >= length) {
            return null;
        }
        int end;
        // End is exclusive: the first paragraph end after start.
        for(end = start + 1; end < length && (!this.isParagraphEnd(end)); ++end) {
        }
        return this.range(start, end);
    }

    /* Returns the range of the last paragraph ending at or before the offset, or null if
    there is none. */
    @Override
    public final int[] preceding(int end) {
        int length = this.text().length();
        if(length <= 0) {
            return null;
        }
        // Nothing precedes offset 0.
        if(end <= 0) {
            return null;
        }
        // Offsets past the end are clamped to the text length.
        if(end > length) {
            end = length;
        }
        // Backs over newlines that do not close a paragraph.
        while(end > 0 && this.text().charAt(end - 1) == 10 && (!this.isParagraphEnd(end))) {
            --end;
        }
        if(end <= 0) {
            return null;
        }
        int start;
        // Walks back to just after the previous newline. For "a\n\nb", preceding(4) gives 3..4 and
        // preceding(3) gives 0..1.
        for(start = end - 1; start > 0 && (this.text().charAt(start) == 10 || start != 0 && this.text().charAt(start - 1) != 10); --start) {
        }
        return this.range(start, end);
    }

    /* True if the offset directly follows a non-newline character and is at a newline or
    the end of the text. */
    public final boolean isParagraphEnd(int index) {
        return index > 0 && this.text().charAt(index - 1) != '\n' && (index == this.text().length() || this.text().charAt(index) == '\n');
    }
}
