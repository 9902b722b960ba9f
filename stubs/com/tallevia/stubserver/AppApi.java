// Stand-in for the app's yunyi_base server (stub server): version check and update package, the agreement page, images named in the data.
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class AppApi implements Area {

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        r.get("/api/Version", this::version);
        r.get("/app/agreement/agreement.html", this::agreement);
        r.get("/static/{name}", this::image);
    }

    /** BeanVersionUpdate when the seed's appVersion is newer than the app's "version" header, else 304 (also without a version). */
    private Reply version(Req req) {
        JSONObject latest = db.object("appVersion");
        String current = req.header("version");
        if (current == null || current.trim().isEmpty() || compare(latest.getString("versionName"), current) <= 0) {
            return Reply.fail(304, "已是最新版本");
        }
        JSONObject bean = new JSONObject(true);
        bean.put("versionName", latest.getString("versionName"));
        bean.put("versionContent", latest.getString("versionContent"));
        bean.put("updateUrl", latest.getString("updateUrl"));
        bean.put("forceUpdate", latest.getString("forceUpdate"));
        return Reply.ok("发现新版本", bean);
    }

    private Reply agreement(Req req) {
        return Reply.raw("text/html;charset=utf-8", db.string("agreement").getBytes(StandardCharsets.UTF_8));
    }

    /** A small PNG in a colour taken from the name, standing for the picture the data names; the update package. */
    private Reply image(Req req) {
        String name = req.var("name");
        if (db.object("appVersion").getString("updateUrl").endsWith("/static/" + name)) {
            // Although it is sent with the Android package archive content type, the body that
            // updatePackage builds holds only assets/version.txt, with no manifest, code or
            // signature, so Android's package installer cannot install it as an app.
            return Reply.raw("application/vnd.android.package-archive", updatePackage());
        }
        if (!name.endsWith(".png")) {
            return Reply.fail(Reply.NOT_FOUND, "no such file: " + name);
        }
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Reply.raw("image/png", out.toByteArray());
    }

    /** The package the seed's updateUrl names: a zip that carries the new version's name and notes. */
    private byte[] updatePackage() {
        JSONObject latest = db.object("appVersion");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write((latest.getString("versionName") + "\n" + latest.getString("versionContent"))
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Compares dotted version names numerically ("1.10" > "1.9"); non-digits count as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
