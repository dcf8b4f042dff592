// The stand-in backend the tests and the start command (AppStart) run the app against; see StandInServer.
package standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer.ApiError;
import standin.StandInServer.Reply;

/**
 * The tenant's media host (its own address in the app, pointed here by a setting): the about,
 * terms, FAQ and privacy pages as markdown from the seed's "media", and its documents as small
 * PDFs made from the seed's "documents" texts, a page for each. In a page, "{media}" stands for
 * this media folder's address as the request reached it.
 */
final class MediaRoutes {
    private MediaRoutes() {
    }

    static void register(StandInServer server, State state) {
        server.route("GET", "tenants/{tenantId}/app_media/{name}.md", call -> {
            JsonObject media = state.seed.getAsJsonObject("media");
            String name = call.param("name");
            if (!media.has(name) || !media.get(name).isJsonPrimitive()) {
                throw new ApiError(404, "E-MED-0404", "No page " + name + ".md");
            }
            String folder = "http://" + call.header("Host") + "/tenants/" + call.param("tenantId") + "/app_media/";
            String page = media.get(name).getAsString().replace("{media}", folder);
            return Reply.file("text/markdown; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
        server.route("GET", "tenants/{tenantId}/app_media/{name}.pdf", call -> {
            JsonObject documents = state.seed.getAsJsonObject("media").getAsJsonObject("documents");
            String name = call.param("name");
            if (!documents.has(name)) {
                throw new ApiError(404, "E-MED-0404", "No document " + name + ".pdf");
            }
            List<String> pages = new ArrayList<>();
            documents.getAsJsonArray(name).forEach(text -> pages.add(text.getAsString()));
            return Reply.file("application/pdf", pdf(pages));
        });
    }

    /** A PDF with a page showing each line of text (ASCII), with its cross-reference table. */
    static byte[] pdf(List<String> texts) {
        List<String> parts = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>", "",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"));
        StringBuilder kids = new StringBuilder();
        for (String text : texts) {
            String stream = "BT /F1 24 Tf 72 720 Td (" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
            kids.append(' ').append(parts.size() + 1).append(" 0 R");
            parts.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents " + (parts.size() + 2)
                    + " 0 R /Resources << /Font << /F1 3 0 R >> >> >>");
            parts.add("<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        }
        parts.set(1, "<< /Type /Pages /Kids [" + kids.substring(1) + "] /Count " + texts.size() + " >>");
        String[] objects = parts.toArray(new String[0]);
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
