/*
 * Stand-in for the app's own server (not part of the app): the files it serves. Theme zips
 * (password-protected the way theme.ThemeDownloadPresenter opens them), card-bank packs (the way
 * app.backup.BackupManager imports them), preview images and the help, rules and translate pages.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

final class ServerFiles {

    /** The theme-zip password: the value the native stand-in returns AES-encrypted as zipKey(). */
    static final String THEME_ZIP_PASSWORD = "stand-in-theme-zip-password";
    /** The image names a theme holds (soldalix.model.enums.Theme), read without an extension. */
    static final String[] THEME_IMAGES = {"back", "box", "box_cover", "profile", "train_1", "train_2", "train_3"};
    /** The AES key of public packs: the value the native stand-in returns as publicKey(). */
    static final String PACK_KEY = "stand-in-aes-k16";

    private final JsonObject data;
    private final Map<String, byte[]> cache = new HashMap<>();

    ServerFiles(JsonObject data) {
        this.data = data;
        System.setProperty("java.awt.headless", "true");
    }

    // ---------------------------------------------------------------- images

    synchronized byte[] png(String label, Color a, Color b, int width, int height) {
        return cache.computeIfAbsent("png:" + label + a + b + width + "x" + height, k -> {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setPaint(new GradientPaint(0, 0, a, width, height, b));
            g.fillRect(0, 0, width, height);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    /** A preview picture for any name: its colours come from the name. */
    byte[] preview(String name) {
        int h = name.hashCode();
        return png(name, new Color(h & 0xffffff), new Color((h >>> 8) ^ 0x808080), 320, 200);
    }

    static Color[] colors(JsonObject theme) {
        JsonArray c = theme.getAsJsonArray("colors");
        return new Color[]{Color.decode(c.get(0).getAsString()), Color.decode(c.get(1).getAsString())};
    }

    byte[] themePreview(JsonObject theme) {
        Color[] c = colors(theme);
        return png("theme" + theme.get("id").getAsInt(), c[0], c[1], 240, 400);
    }

    // ---------------------------------------------------------------- theme zips

    synchronized byte[] themeZip(JsonObject theme) {
        String key = "theme:" + theme.get("id").getAsInt();
        byte[] done = cache.get(key);
        if (done != null) return done;
        Color[] c = colors(theme);
        try {
            File dir = Files.createTempDirectory("standin-theme").toFile();
            File zip = new File(dir, "theme.zip");
            try (ZipFile zipFile = new ZipFile(zip, THEME_ZIP_PASSWORD.toCharArray())) {
                for (int i = 0; i < THEME_IMAGES.length; i++) {
                    ZipParameters p = new ZipParameters();
                    p.setFileNameInZip(THEME_IMAGES[i]);
                    p.setEncryptFiles(true);
                    p.setEncryptionMethod(EncryptionMethod.AES);
                    p.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                    Color from = i % 2 == 0 ? c[0] : c[1], to = i % 2 == 0 ? c[1] : c[0];
                    zipFile.addStream(new ByteArrayInputStream(png(THEME_IMAGES[i] + key, from, to, 360, 360)), p);
                }
            }
            byte[] bytes = Files.readAllBytes(zip.toPath());
            zip.delete();
            dir.delete();
            cache.put(key, bytes);
            return bytes;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- packs

    String packName(JsonObject item) {
        return "pack_" + item.get("id").getAsInt() + "_v" + item.get("version").getAsInt() + "."
                + data.getAsJsonObject("pack_file").get("extension").getAsString();
    }

    /**
     * A pack as BackupManager.importByFormat reads one (extension FileFormat.PACK.format(4)): a zip
     * holding "Source/WP", which extracts into StorageFolder.FOLDER_APP as FOLDER_SOURCE's "WP" file,
     * the backup body (BackupModel JSON, version 11) encrypted with AES/CBC/PKCS5, a zero IV and the
     * key of BackupType.PUBLIC.
     */
    synchronized byte[] pack(JsonObject box, JsonObject item) {
        String key = "pack:" + packName(item);
        byte[] done = cache.get(key);
        if (done != null) return done;
        String lang = box.get("front_lang").getAsString();
        String cate = box.get("title").getAsString() + " - " + item.get("title").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("version_number", 11);
        JsonArray cates = new JsonArray(), words = new JsonArray(), relations = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("name", cate);
        c.addProperty("position", 0);
        c.addProperty("wordLang", lang);
        c.addProperty("archive", false);
        cates.add(c);
        long now = ServerState.now();
        for (JsonElement e : item.getAsJsonArray("cards")) {
            JsonArray card = e.getAsJsonArray();
            JsonObject w = new JsonObject();
            w.addProperty("word", card.get(0).getAsString());
            w.addProperty("mean", card.get(1).getAsString());
            w.addProperty("cate", cate);
            w.addProperty("wordLang", lang);
            w.addProperty("fromAt", 3);
            w.addProperty("pack", item.get("id").getAsInt());
            w.addProperty("createTime", now);
            words.add(w);
            JsonObject r = new JsonObject();
            r.addProperty("cateKey", cate);
            r.addProperty("wordKey", card.get(0).getAsString());
            r.addProperty("wordLangKey", lang);
            relations.add(r);
        }
        body.add("cate_list", cates);
        body.add("word_list", words);
        body.add("cate_relation_table", relations);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(packKey(), "AES"), new IvParameterSpec(new byte[16]));
            byte[] wp = cipher.doFinal(body.toString().getBytes(StandardCharsets.UTF_8));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry(data.getAsJsonObject("pack_file").get("entry").getAsString()));
                zip.write(wp);
                zip.closeEntry();
            }
            byte[] bytes = out.toByteArray();
            cache.put(key, bytes);
            return bytes;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The key of public packs (app.storage.BackupType.PUBLIC): the native stand-in's publicKey(). */
    static byte[] packKey() {
        return PACK_KEY.getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- pages

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h2>" + escape(title) + "</h2>" + body + "</body></html>";
    }

    /** The help page of one subject (soldalix.model.enums.Guide names, e.g. guide_pack). */
    String guide(String subject) {
        String title = subject.replaceFirst("^guide_", "").replace('_', ' ');
        title = title.isEmpty() ? subject : Character.toUpperCase(title.charAt(0)) + title.substring(1);
        return page("Help: " + title, "<p>This page of the stand-in server explains the " + escape(title)
                + " screen of the app.</p>");
    }

    String rules() {
        return page("Rules", "<ol><li>One account per mobile number.</li><li>Usernames are unique and may be changed.</li>"
                + "<li>Reports of users are read by the stand-in server's keeper.</li></ol>");
    }

    /** Looks the text up in the card bank's cards, front to back and back to front. */
    String translate(String text, String lang) {
        StringBuilder hits = new StringBuilder();
        String needle = text == null ? "" : text.trim().toLowerCase();
        for (JsonElement p : data.getAsJsonArray("packs"))
            for (JsonElement i : p.getAsJsonObject().getAsJsonArray("items"))
                for (JsonElement e : i.getAsJsonObject().getAsJsonArray("cards")) {
                    String front = e.getAsJsonArray().get(0).getAsString(), back = e.getAsJsonArray().get(1).getAsString();
                    if (!needle.isEmpty() && (front.toLowerCase().contains(needle) || back.toLowerCase().contains(needle)))
                        hits.append("<li><b>").append(escape(front)).append("</b>: ").append(escape(back)).append("</li>");
                }
        return page(text == null ? "" : text, hits.length() == 0
                ? "<p>No entry for this text (" + escape(lang == null ? "" : lang) + ").</p>"
                : "<ul>" + hits + "</ul>");
    }
}
