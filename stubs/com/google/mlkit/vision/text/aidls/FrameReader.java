package com.google.mlkit.vision.text.aidls;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the face and text module stand-ins (stubs/): a frame's luminance, and the text that
 * Tesseract (Debian's tesseract-ocr) reads in it. A frame is a Bitmap, or a ByteBuffer whose first
 * width x height bytes are the luminance (Y) plane, as in NV21 and YV12.
 */
public final class FrameReader {
    /** A block, line or word: its box, its text and the lines or words it holds. */
    public static final class Item {
        public final Rect box;
        public String text = "";
        public final List<Item> parts = new ArrayList<>();

        Item(Rect box) {
            this.box = box;
        }
    }

    private FrameReader() {
    }

    public static byte[] luminance(Object frame, int width, int height) {
        byte[] luminance = new byte[width * height];
        if (frame instanceof Bitmap) {
            int[] pixels = new int[width * height];
            ((Bitmap) frame).getPixels(pixels, 0, width, 0, 0, width, height);
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                luminance[i] = (byte) ((299 * (p >> 16 & 255) + 587 * (p >> 8 & 255) + 114 * (p & 255)) / 1000);
            }
        } else {
            ByteBuffer buffer = ((ByteBuffer) frame).duplicate();
            buffer.rewind();
            buffer.get(luminance);
        }
        return luminance;
    }

    /**
     * The blocks that `tesseract FILE - tsv` finds in the frame, with their lines and words, from
     * its rows of level 2 (block), 4 (line) and 5 (word).
     */
    public static List<Item> read(Object frame, int width, int height) throws IOException, InterruptedException {
        if (frame instanceof Bitmap) {
            width = ((Bitmap) frame).getWidth();
            height = ((Bitmap) frame).getHeight();
        }
        File image = File.createTempFile("frame", ".pgm");
        try {
            try (OutputStream out = Files.newOutputStream(image.toPath())) {
                out.write(("P5\n" + width + " " + height + "\n255\n").getBytes(StandardCharsets.US_ASCII));
                out.write(luminance(frame, width, height));
            }
            Process tesseract = new ProcessBuilder("tesseract", image.getPath(), "-", "tsv")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            List<Item> blocks = new ArrayList<>();
            Item block = null;
            Item line = null;
            try (BufferedReader rows = new BufferedReader(new InputStreamReader(tesseract.getInputStream(), StandardCharsets.UTF_8))) {
                rows.readLine();
                for (String row; (row = rows.readLine()) != null; ) {
                    String[] cells = row.split("\t", -1);
                    int left = Integer.parseInt(cells[6]);
                    int top = Integer.parseInt(cells[7]);
                    Item item = new Item(new Rect(left, top, left + Integer.parseInt(cells[8]), top + Integer.parseInt(cells[9])));
                    String level = cells[0];
                    if (level.equals("2")) {
                        block = item;
                    } else if (level.equals("4")) {
                        line = item;
                    } else if (level.equals("5") && !cells[11].isBlank()) {
                        item.text = cells[11];
                        if (block.parts.isEmpty()) {
                            blocks.add(block);
                        }
                        if (line.parts.isEmpty()) {
                            block.parts.add(line);
                        }
                        line.parts.add(item);
                        line.text = line.text.isEmpty() ? item.text : line.text + " " + item.text;
                    }
                }
            }
            tesseract.waitFor();
            for (Item b : blocks) {
                for (Item l : b.parts) {
                    b.text = b.text.isEmpty() ? l.text : b.text + "\n" + l.text;
                }
            }
            return blocks;
        } finally {
            image.delete();
        }
    }
}
