-- БД сканкопий (DB_Attach, H2 1.3.176).
-- Загрузка: RUNSCRIPT FROM 'classpath:garvoLix/schema-attach.sql'

CREATE TABLE IF NOT EXISTS ATTACH_IMAGE (
	IDATTACH UUID,
	IMAGEDOC BLOB,
	FILENAME VARCHAR,
	FILEEXT VARCHAR
);
