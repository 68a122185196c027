Window
