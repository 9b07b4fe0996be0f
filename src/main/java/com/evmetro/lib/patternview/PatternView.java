/*
 * Custom View that draws a 3x3 dot grid and records the order in which a drag crosses the dots.
 * Touch points go to hitCell, which maps a point to a cell only inside a circle around each dot.
 * addCell skips repeats and fills in a cell jumped over in a straight line. appendCell marks the
 * cell in mSelected, appends it to mPattern and gives the listener a copy. mPattern and mSelected
 * are kept in step and reset together by clearPattern. onDraw reads both to colour the dots and
 * draw the path, and extends the path to the finger while a drag is in progress.
 */
package com.evmetro.lib.patternview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A 3x3 grid of dots; the user draws a pattern by dragging across them. The listener hears each
 * added cell and, when the finger lifts, the whole pattern. The drawn pattern stays until
 * clearPattern().
 */
public class PatternView extends View {

    private static final int SIZE = 3;

    public static class Cell {
        /**
         * One shared instance per position, built once in the static block. Cell.of returns the
         * same object for a position, so cells can be compared by identity.
         */
        private static final Cell[][] CELLS = new Cell[SIZE][SIZE];

        static {
            for (int row = 0; row < SIZE; row++) {
                for (int column = 0; column < SIZE; column++) {
                    CELLS[row][column] = new Cell(row, column);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            // Row or column outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public String toString() {
            // Debug text only; it is not used by the hashing in PatternUtils.
            return "(row=" + row + ",clmn=" + column + ")";
        }
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /**
     * Cells in the order drawn. mSelected mirrors them by position, so a repeat check needs no
     * list scan.
     */
    private final List<Cell> mPattern = new ArrayList<>();
    private final boolean[][] mSelected = new boolean[SIZE][SIZE];
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private OnPatternListener mListener;
    /**
     * True from ACTION_DOWN until ACTION_UP. Only then does onDraw add the trailing segment to the
     * last touch point.
     */
    private boolean mInProgress;
    private float mTouchX;
    private float mTouchY;

    public PatternView(Context context) {
        this(context, null);
    }

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
        mPathPaint.setStrokeWidth(4 * density);
        // The path colour is also the colour onDraw gives selected dots; unselected dots are grey.
        mPathPaint.setColor(Color.parseColor("#E52F17"));
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    public void clearPattern() {
        mPattern.clear();
        for (boolean[] row : mSelected) {
            Arrays.fill(row, false);
        }
        // Also resets mInProgress, which is why ACTION_DOWN sets it to true only after calling
        // this.
        mInProgress = false;
        invalidate();
        if (mListener != null) {
            // Fires even when nothing was drawn, including at the start of every touch.
            mListener.onPatternCleared();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // When both sizes are fixed, they are kept even if not square. Otherwise the view becomes
        // a square of the smaller side, so 300x500 becomes 300x300.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        setMeasuredDimension(size, size);
    }

    private float cellWidth() {
        // A third of the padded width as a float, so 301px across gives cells 100.33px wide.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    /**
     * The cell whose dot area holds the point, or null.
     */
    private Cell hitCell(float x, float y) {
        // The int cast truncates toward zero, so a point just left of or above the padding still
        // gives index 0. The explicit x and y checks below reject such points.
        int column = (int) ((x - getPaddingLeft()) / cellWidth());
        int row = (int) ((y - getPaddingTop()) / cellHeight());
        if (x < getPaddingLeft() || y < getPaddingTop() || column >= SIZE || row >= SIZE) {
            return null;
        }
        // The hit radius is a third of the smaller cell side, larger than the drawn dot's eighth.
        // With 100px cells, a touch within 33.3px of the centre selects the 12.5px dot.
        float radius = Math.min(cellWidth(), cellHeight()) / 3f;
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        // Compares squared distances, which avoids a square root.
        return dx * dx + dy * dy <= radius * radius ? Cell.of(row, column) : null;
    }

    private void addCell(Cell cell) {
        // A cell can appear only once in a pattern; crossing it again does nothing.
        if (mSelected[cell.row][cell.column]) {
            return;
        }
        if (!mPattern.isEmpty()) {
            // A cell jumped over in a straight line is added on the way, as on a lock screen.
            Cell last = mPattern.get(mPattern.size() - 1);
            int dRow = cell.row - last.row;
            int dColumn = cell.column - last.column;
            // Both deltas range from -2 to 2. The test passes only when each is 0 or ±2, a
            // two-step jump along a row, column or diagonal whose midpoint is a whole cell. For
            // example, (0,0) to (2,2) adds (1,1) first, while (0,0) to (2,1) has dColumn 1 and
            // adds nothing.
            if (Math.abs(dRow) != 1 && Math.abs(dColumn) != 1) {
                Cell middle = Cell.of(last.row + dRow / 2, last.column + dColumn / 2);
                // A middle cell that is already used is passed over, so it is not added twice.
                if (!mSelected[middle.row][middle.column]) {
                    appendCell(middle);
                }
            }
        }
        appendCell(cell);
    }

    private void appendCell(Cell cell) {
        mSelected[cell.row][cell.column] = true;
        mPattern.add(cell);
        if (mListener != null) {
            // The listener gets a copy, so its changes do not reach mPattern, and later additions
            // do not change what it received.
            mListener.onPatternCellAdded(new ArrayList<>(mPattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false leaves the touch unconsumed, so no drag follows from it.
            return false;
        }
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each touch starts a fresh pattern, so the listener hears onPatternCleared before
                // onPatternStart.
                clearPattern();
                mInProgress = true;
                if (mListener != null) {
                    mListener.onPatternStart();
                }
                Cell first = hitCell(mTouchX, mTouchY);
                if (first != null) {
                    addCell(first);
                }
                if (getParent() != null) {
                    // Stops parent views such as scroll containers from taking over the drag
                    // partway through a pattern.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Points batched into this move event are checked in order first, so a fast swipe
                // does not skip cells between samples.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    Cell cell = hitCell(event.getHistoricalX(i), event.getHistoricalY(i));
                    if (cell != null) {
                        addCell(cell);
                    }
                }
                Cell cell = hitCell(mTouchX, mTouchY);
                if (cell != null) {
                    addCell(cell);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // The cells stay selected and drawn after the finger lifts. Only the trailing
                // segment to the finger is dropped.
                mInProgress = false;
                invalidate();
                // A drag that crossed no dot reports nothing.
                if (!mPattern.isEmpty() && mListener != null) {
                    mListener.onPatternDetected(new ArrayList<>(mPattern));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture discards the partial pattern without calling
                // onPatternDetected.
                clearPattern();
                return true;
            default:
                // Other actions, such as extra pointers, are not consumed.
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An eighth of the smaller cell side, so 100px cells give 12.5px dots.
        float radius = Math.min(cellWidth(), cellHeight()) / 8f;
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                mDotPaint.setColor(mSelected[row][column] ? Color.parseColor("#E52F17") : Color.parseColor("#CCCCCC"));
                canvas.drawCircle(centerX(column), centerY(row), radius, mDotPaint);
            }
        }
        if (mPattern.isEmpty()) {
            return;
        }
        // rewind clears the path but keeps its storage, so the same Path is reused every frame.
        mPath.rewind();
        for (int i = 0; i < mPattern.size(); i++) {
            Cell cell = mPattern.get(i);
            if (i == 0) {
                mPath.moveTo(centerX(cell.column), centerY(cell.row));
            } else {
                mPath.lineTo(centerX(cell.column), centerY(cell.row));
            }
        }
        if (mInProgress) {
            // Draws a loose line from the last cell to the finger while dragging.
            mPath.lineTo(mTouchX, mTouchY);
        }
        canvas.drawPath(mPath, mPathPaint);
    }
}
