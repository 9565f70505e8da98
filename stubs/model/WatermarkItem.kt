// Stand-in for the watermark library's image watermark item (the app passes none).
package model

class WatermarkItem
