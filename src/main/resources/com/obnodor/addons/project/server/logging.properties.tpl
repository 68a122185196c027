handlers=java.util.logging.ConsoleHandler
.level=INFO
${PACKAGE_DOTS}.level=FINE
