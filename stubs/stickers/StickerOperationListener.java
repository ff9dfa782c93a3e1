// Stand-in for the StickerView library's OnStickerOperationListener (the app edits a sticker).
package stickers;

public interface StickerOperationListener {
    void onStickerEdit(Sticker sticker);
}
