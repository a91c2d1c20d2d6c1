"""Merges the AARs' manifests into the app's, the way Android's manifest merger does for what
Robolectric reads: <application> components and meta-data (same android:name: children joined),
and uses-permission. ${applicationId} becomes the app's package; tools: attributes go.
Usage: merge_manifest.py APP_MANIFEST OUT LIB_MANIFEST..."""
import sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'
ET.register_namespace('android', A[1:-1])

app_path, out, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
root = ET.parse(app_path).getroot()
package = root.get('package')
application = root.find('application')


def key(e):
    return e.tag, e.get(A + 'name')


def clean(e):
    for el in e.iter():
        for k in [k for k in el.attrib if k.startswith(TOOLS)]:
            del el.attrib[k]
        for k, v in el.attrib.items():
            el.set(k, v.replace('${applicationId}', package))
    return e


def join(into, e):
    """Adds e to into, or joins its children into the element of the same tag and name."""
    if e.get(TOOLS + 'node') == 'remove':
        return
    same = next((x for x in into if key(x) == key(e) and e.get(A + 'name')), None)
    if same is None:
        into.append(clean(e))
    else:
        for child in list(e):
            if child.tag == 'intent-filter' or not any(key(x) == key(child) for x in same):
                same.append(clean(child))


for lib in libs:
    lib_root = ET.parse(lib).getroot()
    for e in lib_root:
        if e.tag in ('uses-permission', 'permission') and not any(key(x) == key(e) for x in root):
            root.insert(0, clean(e))
    lib_app = lib_root.find('application')
    if lib_app is not None:
        for e in lib_app:
            join(application, e)

ET.ElementTree(root).write(out, encoding='utf-8', xml_declaration=True)
