// The editor of RichEditor.java: a contenteditable div driven through RE. Changes go back to the
// app through RichEditorBridge; the height and the formatting at the caret go to AndroidJs when
// the app has added it.
var RE = {};

RE.editor = document.getElementById('editor');

RE.notifyChange = function() {
    if (window.RichEditorBridge) {
        RichEditorBridge.onTextChange(RE.editor.innerHTML);
    }
    if (window.AndroidJs && AndroidJs.getWebViewHeight) {
        AndroidJs.getWebViewHeight(document.body.scrollHeight);
    }
};

RE.menuOptions = function() {
    if (!(window.AndroidJs && AndroidJs.getMenuOptions)) {
        return;
    }
    var options = {
        bold: document.queryCommandState('bold'),
        underline: String(document.queryCommandState('underline')),
        italic: String(document.queryCommandState('italic')),
        fontsize: String(document.queryCommandValue('fontSize') || ''),
        backcolor: RE.toHex(document.queryCommandValue('backColor')),
        forecolor: RE.toHex(document.queryCommandValue('foreColor'))
    };
    AndroidJs.getMenuOptions(JSON.stringify(options));
};

// "rgb(r, g, b)" as "#RRGGBB"; a transparent background counts as white.
RE.toHex = function(value) {
    var m = /rgba?\((\d+),\s*(\d+),\s*(\d+)(?:,\s*([\d.]+))?\)/.exec(value || '');
    if (!m) {
        return value || '';
    }
    if (m[4] !== undefined && parseFloat(m[4]) === 0) {
        return '#FFFFFF';
    }
    var hex = '#';
    for (var i = 1; i <= 3; i++) {
        var h = parseInt(m[i], 10).toString(16);
        hex += h.length === 1 ? '0' + h : h;
    }
    return hex.toUpperCase();
};

RE.exec = function(command, value) {
    document.execCommand('styleWithCSS', false, true);
    document.execCommand(command, false, value);
    RE.notifyChange();
};

RE.setHtml = function(html) { RE.editor.innerHTML = html; RE.notifyChange(); };
RE.setHeight = function(size) { RE.editor.style.minHeight = size; };
RE.setBaseFontSize = function(size) { RE.editor.style.fontSize = size; };
RE.setBaseTextColor = function(color) { RE.editor.style.color = color; };
RE.setPlaceholder = function(text) { RE.editor.setAttribute('placeholder', text); };
RE.setFontSize = function(size) { RE.exec('fontSize', size); };
RE.setTextColor = function(color) { RE.exec('foreColor', color); };
RE.setTextBackgroundColor = function(color) { RE.exec('hiliteColor', color); };
RE.setBold = function() { RE.exec('bold', null); };
RE.setUnderline = function() { RE.exec('underline', null); };
RE.focus = function() { RE.editor.focus(); };
RE.blurFocus = function() { RE.editor.blur(); };

RE.insertHTML = function(html) {
    RE.editor.focus();
    document.execCommand('insertHTML', false, html);
    RE.notifyChange();
};

RE.escape = function(text) {
    var div = document.createElement('div');
    div.textContent = text;
    return div.innerHTML;
};

RE.insertImage = function(url, alt, width) {
    RE.insertHTML('<img src="' + RE.escape(url) + '" alt="' + RE.escape(alt) +
        '" width="' + width + '" class="myImage" /><br />');
};
RE.addImage = function(src) { RE.insertImage(src, 'pic', RE.editor.clientWidth * 0.9); };

RE.images = function() { return RE.editor.getElementsByClassName('myImage'); };
RE.editPic = function(index, path) {
    var img = RE.images()[index];
    if (img) { img.src = path; RE.notifyChange(); }
};
RE.dropImage = function(index) {
    var img = RE.images()[index];
    if (img) { img.parentNode.removeChild(img); RE.notifyChange(); }
};

RE.addOcrContent = function(text) { RE.insertHTML(RE.escape(text).replace(/\n/g, '<br />')); };
RE.addBlank = function() { RE.insertHTML('<span class="blank">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</span>&nbsp;'); };

RE.editor.addEventListener('input', RE.notifyChange);
RE.editor.addEventListener('keyup', RE.menuOptions);
RE.editor.addEventListener('click', RE.menuOptions);

if (window.RichEditorBridge) {
    RichEditorBridge.onReady();
}
