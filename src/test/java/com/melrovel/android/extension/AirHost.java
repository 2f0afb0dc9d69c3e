package com.melrovel.android.extension;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.w3c.dom.Document;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import mobi.ka.lntiktaktoe.gp.AIRAppEntry;

/**
 * Plays the AIR runtime's part under Robolectric: starts the AIR activity, creates the extension
 * that the descriptor names, gets its functions, calls them by name and keeps each status event.
 */
public class AirHost {

    public final ActivityController<AIRAppEntry> controller = Robolectric.buildActivity(AIRAppEntry.class).setup();
    public final AIRAppEntry activity = controller.get();
    public final FREContext context;
    public final Map<String, FREFunction> functions;
    /** Each status event as "code level". */
    public final List<String> events = new ArrayList<>();

    public AirHost() throws Exception {
        Document descriptor = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new File("src/main/extension.xml"));
        String initializer = descriptor.getElementsByTagName("initializer").item(0).getTextContent().trim();
        FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
        extension.initialize();
        context = extension.createContext(null);
        context.setStatusEventListener((code, level) -> events.add(code + " " + level));
        functions = context.getFunctions();
    }

    /** Calls a function with Integer, Double, Boolean or String arguments, then runs what it posted. */
    public FREObject call(String name, Object... args) throws Exception {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            objects[i] = arg instanceof Integer ? FREObject.newObject((Integer) arg)
                : arg instanceof Double ? FREObject.newObject((Double) arg)
                : arg instanceof Boolean ? FREObject.newObject((Boolean) arg)
                : FREObject.newObject((String) arg);
        }
        FREObject result = functions.get(name).call(context, objects);
        idle();
        return result;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
